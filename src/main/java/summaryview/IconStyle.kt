/*
 * Receiver lambda that sets only the drawable, leaving size and scaling to the caller.
 */
package summaryview

import android.widget.ImageView
import com.cydetro.record.R

/**
 * Style of the icon SummaryLayout shows above the status label and the progress bar.
 */
object IconStyle {
    val style: ImageView.() -> Unit = {
        setImageResource(R.drawable.ic_summary_state)
    }
}
