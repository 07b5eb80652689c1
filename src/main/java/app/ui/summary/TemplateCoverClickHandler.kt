/*
 * Click handler for a template cover that selects its template through setIfChanged and, if a
 * description exists, shows it as a tip.
 */
package app.ui.summary

import android.content.Context
import android.view.View
import app.ui.showTip
import com.cydetro.record.play.summary.TemplateCoverView
import com.cydetro.record.utils.ViewUtilsKt

class TemplateCoverClickHandler(
    private val view: TemplateCoverView,
    private val context: Context
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        val coverPresenter = view.coverPresenter
        if (coverPresenter != null) {
            ViewUtilsKt.setIfChanged(view.viewModel.selectedItemLiveData, coverPresenter)
            val tip = coverPresenter.templateDescription
            if (tip != null) {
                // The tip is anchored to the cover's parent, which must be a View or this cast
                // throws.
                val target = view.parent as View
                showTip(context, target, tip, 3000L, 17, 0, 0)
            }
        }
    }
}
