/*
 * Receiver lambda run once on the web view; the transparent background lets the layout behind show
 * through wherever the page draws no background.
 */
package summaryview

import android.graphics.Color
import android.view.View
import android.webkit.WebView

/**
 * Style of SummaryLayout's summary web view: transparent with no scroll bars, and hidden until a
 * summary is shown (SummaryLayout makes it visible in its summary state).
 */
object WebViewStyle {
    val style: WebView.() -> Unit = {
        setBackgroundColor(Color.TRANSPARENT)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        visibility = View.GONE
    }
}
