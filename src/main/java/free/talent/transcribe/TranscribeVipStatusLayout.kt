/*
 * Adapts VipStatusLayout for this screen through its overrides: a full-width 44dp choose-plan
 * button styled by HintTextStyler, the bg_vip_status background, and fixed insets of 30dp at the
 * top and 40dp at the bottom.
 */
package free.talent.transcribe

import android.content.Context
import android.view.View
import app.util.DimensionUtils
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.cydetro.record.vip.VipStatusLayout
import homeui.HintTextStyler
import viewext.isDarkMode
import viewdsl.textView
import com.cydetro.record.R

class TranscribeVipStatusLayout @JvmOverloads constructor(context: Context) : VipStatusLayout(context) {

    /**
     * The choose plan button.
     */
    private val btnChoosePlan: AppCompatTextView =
        textView(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dp(44), init = HintTextStyler(context))

    override fun getBtnChoosePlan(): View = btnChoosePlan

    override fun setupBackground() {
        setBackgroundResource(R.drawable.bg_vip_status)
        // In dark mode the second layer of the background is dimmed to alpha 30 out of 255. This
        // cast needs the resource to inflate as a LayerDrawable with at least two layers.
        if (isDarkMode) {
            (background as LayerDrawable).getDrawable(1).alpha = 30
        }
    }

    override fun getTopInset(): Int {
        return DimensionUtils.dp(30)
    }

    override fun getBottomInset(): Int {
        return DimensionUtils.dp(40)


    }
}
