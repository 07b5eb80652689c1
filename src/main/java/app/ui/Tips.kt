/*
 * Builds the tip view in code, scales its padding and corners by the display density, shows it in
 * a wrap-content PopupWindow and schedules its dismissal on the anchor's message queue.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows text in a small popup placed on the anchor's window with the given gravity and offsets,
 * and dismisses it after durationMs milliseconds.
 */
fun showTip(context: Context, anchor: View, text: String, durationMs: Long, gravity: Int, x: Int, y: Int) {
    val density = context.resources.displayMetrics.density
    val tipView = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        val padding = (12 * density).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            // The literal does not fit in an Int, so it is a Long that toInt converts to the same
            // ARGB bits.
            setColor(0xCC000000.toInt())
            cornerRadius = 8 * density
        }
    }
    val popup = PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    popup.showAtLocation(anchor, gravity, x, y)
    // The popup sets no outside-touch dismissal, so this delayed call is what closes it.
    anchor.postDelayed({ popup.dismiss() }, durationMs)
}
