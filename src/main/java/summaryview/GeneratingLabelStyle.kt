/*
 * Receiver lambda applied once to the label; GONE keeps it from taking any layout space until
 * something makes it visible.
 */
package summaryview

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cydetro.record.R

/**
 * Style of the label under SummaryLayout's progress bar; like the bar it starts hidden and is
 * shown while a summary is being generated.
 */
object GeneratingLabelStyle {
    val style: TextView.() -> Unit = {
        setText(R.string.summary_generating)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }
}
