/*
 * Registers a back-press handler with the activity's dispatcher when the view first attaches to a
 * window, but only if the container's parent is the activity content view.
 */
package app.home.views

import android.view.View
import com.cydetro.record.base.BaseActivity
import com.cydetro.record.home.ViewContainer

class BackPressAttachListener(
    private val view: View,
    private val container: ViewContainer,
    private val activity: BaseActivity?,
    private val backPressCallback: BackPressHandler
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Removed first, so later re-attachments never add the callback a second time.
        this.view.removeOnAttachStateChangeListener(this)
        // add back pressed callback if the container sits in the content view
        if ((container.parent as View).id == android.R.id.content) {
            activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
        }
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
