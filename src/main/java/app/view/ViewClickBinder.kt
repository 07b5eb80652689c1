/*
 * View helpers called from Java and Kotlin. Clicks go through DebouncedClickListener,
 * pressed-state backgrounds come from theme attributes, and every shape background is built by
 * createRoundedBackground, sometimes wrapped in a RippleDrawable. Most public names forward
 * unchanged, so behaviour lives in bindClick, applyRipple, createRoundedBackground,
 * setRoundedBackground, setRippleBackground and createSelector. The coroutine helpers return the
 * launched Job, safeApiCall turns any throw into an empty BaseModel, and a billing result counts
 * as success only with response code OK.
 */
package app.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tasks.DebouncedClickListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.cydetro.common.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Click and background helpers of the screens: debounced click binding, pressed-state
 * backgrounds, rounded/stroked shape backgrounds, and a few small coroutine and billing-result
 * helpers.
 *
 * Java callers of the background helpers pass the Kotlin default-argument mask as a trailing int:
 * bit 0 radius, bit 1 stroke width, bit 2 stroke colour, bit 3 fill colour; a set bit keeps the
 * default (0, 0, none, none).
 */
object ViewClickBinder {

    // ---- clicks ----

    /** Binds [action] to clicks on [view]; taps in quick succession count once. */
    @JvmStatic
    fun bindClick(view: View, action: (View) -> Any?) {
        // A new listener replaces any earlier one, because a view holds a single click listener.
        view.setOnClickListener(DebouncedClickListener(action))
    }

    /**
     * setOnClick, bind, setClickListener and setClickAction are aliases of bindClick.
     */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = bindClick(view, action)

    @JvmStatic
    fun bind(view: View, action: (View) -> Any?) = bindClick(view, action)

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) = bindClick(view, action)

    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Any?) = bindClick(view, action)

    /** Removes the click listener of [view]. */
    @JvmStatic
    fun resetClick(view: View) {
        // The view stays clickable afterwards; setOnClickListener(null) does not reset
        // clickability.
        view.setOnClickListener(null)
    }

    /** Flips the selected state of [view]. */
    @JvmStatic
    fun dispatchSelectionChange(view: View) {
        // Selection picks the entry shown by a StateListDrawable, such as the one from
        // createSelector, so toggling it switches the drawable.
        view.isSelected = !view.isSelected
    }

    /** A short shrink-and-back animation marking a press. */
    @JvmStatic
    fun animatePress(view: View) {
        // Each half takes 80 ms, about 160 ms in all; withEndAction starts the return only when
        // the shrink ends.
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80L).start()
        }.start()
    }

    /** Closes every activity of the task. */
    @JvmStatic
    fun exitApp(context: Context) {
        (context as? Activity)?.finishAffinity()
    }

    /** Scrolls the list to its last item. */
    @JvmStatic
    fun scrollToBottom(recyclerView: RecyclerView) {
        // A list without an adapter returns here without scrolling.
        val count = recyclerView.adapter?.itemCount ?: return
        // With 0 items there is no last position; otherwise 5 items scroll to position 4, jumping
        // without animation.
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }

    // ---- pressed-state backgrounds ----

    private fun themeResource(context: Context, attr: Int): Int {
        val value = TypedValue()
        // resolveRefs true follows references down to the final resource. resourceId stays 0 when
        // the attribute is unset, and setBackgroundResource(0) then removes the background.
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }

    /**
     * The theme's pressed-state background: borderless around an icon, bounded behind anything
     * else.
     */
    @JvmStatic
    fun applyRipple(view: View) {
        // A borderless ripple spreads beyond the view's bounds, which suits icons; other views
        // keep it inside their bounds.
        val attr = if (view is ImageView) android.R.attr.selectableItemBackgroundBorderless
        else android.R.attr.selectableItemBackground
        view.setBackgroundResource(themeResource(view.context, attr))
    }

    /**
     * bindRipple through setupView are aliases of applyRipple. A TextView is never an ImageView,
     * so the TextView forms always get the bounded background.
     */
    @JvmStatic
    fun bindRipple(view: View) = applyRipple(view)

    @JvmStatic
    fun enableRipple(view: View) = applyRipple(view)

    @JvmStatic
    fun addRipple(view: View) = applyRipple(view)

    @JvmStatic
    fun addClickEffect(view: View) = applyRipple(view)

    @JvmStatic
    fun applyClickEffect(view: View) = applyRipple(view)

    @JvmStatic
    fun applyClickFeedback(view: View) = applyRipple(view)

    @JvmStatic
    fun applyTextEffect(view: View) = applyRipple(view)

    @JvmStatic
    fun applyIconStyle(view: View) = applyRipple(view)

    @JvmStatic
    fun applyDefaultStyle(view: View) = applyRipple(view)

    @JvmStatic
    fun decorateAction(view: TextView) = applyRipple(view)

    @JvmStatic
    fun decorateLabel(view: TextView) = applyRipple(view)

    @JvmStatic
    fun setupView(view: TextView) = applyRipple(view)

    /** The theme's action-bar item background (a borderless pressed state). */
    @JvmStatic
    fun setActionBarBackground(view: View) {
        // Resolved from the current theme like the others, so an unset attribute clears the
        // background.
        view.setBackgroundResource(themeResource(view.context, android.R.attr.actionBarItemBackground))
    }

    /** Makes [view] clickable with the pressed-state background. */
    @JvmStatic
    fun enableClick(view: View) {
        // Being clickable lets the view enter the pressed state, and so show the ripple, even
        // without a click listener.
        view.isClickable = true
        applyRipple(view)
    }

    /** Clears the background. */
    @JvmStatic
    fun resetBackground(view: View) {
        view.background = null
    }

    // ---- shape backgrounds ----

    /** A rounded rectangle; null when it has neither stroke colour nor fill colour. */
    @JvmStatic
    fun createRoundedBackground(radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?): GradientDrawable? {
        // With neither colour there is nothing to draw, so null is returned, and setting it as a
        // background clears the old one. A stroke width alone never draws anything.
        if (strokeColor == null && color == null) return null
        return GradientDrawable().apply {
            // Without a fill colour, the area inside the stroke stays transparent.
            color?.let { setColor(it) }
            // strokeWidth is in pixels and is used only together with a stroke colour.
            strokeColor?.let { setStroke(strokeWidth, it) }
            // Radius 0 gives square corners.
            cornerRadius = radius
        }
    }

    /**
     * roundedDrawable and createStrokeDrawable are aliases that only return the drawable without
     * setting it.
     */
    @JvmStatic
    fun roundedDrawable(radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?): GradientDrawable? =
        createRoundedBackground(radius, strokeWidth, strokeColor, color)

    @JvmStatic
    fun createStrokeDrawable(radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?): GradientDrawable? =
        createRoundedBackground(radius, strokeWidth, strokeColor, color)

    /** Sets a rounded rectangle as background (see [createRoundedBackground]). */
    @JvmStatic
    fun setRoundedBackground(
        view: View,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        strokeColor: Int? = null,
        color: Int? = null
    ) {
        // A new drawable is built on every call, so views never share one drawable's mutable
        // state.
        view.background = createRoundedBackground(radius, strokeWidth, strokeColor, color)
    }

    /**
     * Each set bit replaces the passed value with its default. For example, mask 9 (bits 0 and 3)
     * keeps strokeWidth and strokeColor but uses radius 0 and no fill, and mask 12 clears the
     * background.
     */
    @JvmStatic
    fun setRoundedBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(
            view,
            if (mask and 1 != 0) 0f else radius,
            if (mask and 2 != 0) 0 else strokeWidth,
            if (mask and 4 != 0) null else strokeColor,
            if (mask and 8 != 0) null else color
        )

    /**
     * applyBackground through applyRoundedStrokeDefault are aliases of this mask form.
     */
    @JvmStatic
    fun applyBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun bindBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun setBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun applyRoundedBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun setRoundBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun bindRoundedBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun applyCornerStroke(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun applyRoundedStrokeDefault(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color, mask)

    /** Rounded background with a stroke of [strokeWidth] in [strokeColor], filled with [color]. */
    @JvmStatic
    fun setStyle(view: View, radius: Float, strokeWidth: Int, strokeColor: Int, color: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color)

    /**
     * setBorder, setRoundBorder and applyRoundedStroke are aliases of setStyle; their colours are
     * non-null, so stroke and fill are always drawn.
     */
    @JvmStatic
    fun setBorder(view: View, radius: Float, strokeWidth: Int, strokeColor: Int, color: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color)

    @JvmStatic
    fun setRoundBorder(view: View, radius: Float, strokeWidth: Int, strokeColor: Int, color: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color)

    @JvmStatic
    fun applyRoundedStroke(view: View, radius: Float, strokeWidth: Int, strokeColor: Int, color: Int) =
        setRoundedBackground(view, radius, strokeWidth, strokeColor, color)

    /** Rounded border of [strokeWidth] in [startColor] around a fill of [endColor]. */
    @JvmStatic
    fun bindGradientBorder(view: View, radius: Float, strokeWidth: Int, startColor: Int, endColor: Int) =
        setRoundedBackground(view, radius, strokeWidth, startColor, endColor)

    /**
     * A ripple in the theme's highlight colour over the rounded shape (see
     * [createRoundedBackground]), the ripple clipped to the same corners.
     */
    @JvmStatic
    fun setRippleBackground(
        view: View,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        strokeColor: Int? = null,
        color: Int? = null
    ) {
        val value = TypedValue()
        // The attribute may hold a colour resource or a direct colour: a non-zero resourceId means
        // a resource to load, and otherwise data holds the ARGB value itself.
        view.context.theme.resolveAttribute(android.R.attr.colorControlHighlight, value, true)
        val highlight = if (value.resourceId != 0) view.context.getColor(value.resourceId) else value.data
        // The layers are the content and a mask. The content may be null, and then only the ripple
        // shows. Only the mask's shape matters: its opaque fill marks where the ripple may draw.
        view.background = RippleDrawable(
            ColorStateList.valueOf(highlight),
            createRoundedBackground(radius, strokeWidth, strokeColor, color),
            GradientDrawable().apply {
                // Same radius as the content, so the ripple follows the rounded corners.
                cornerRadius = radius
                setColor(Color.WHITE)
            }
        )
    }

    /**
     * Same mask handling as in setRoundedBackground: mask 15 leaves a square ripple over no
     * content.
     */
    @JvmStatic
    fun setRippleBackground(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRippleBackground(
            view,
            if (mask and 1 != 0) 0f else radius,
            if (mask and 2 != 0) 0 else strokeWidth,
            if (mask and 4 != 0) null else strokeColor,
            if (mask and 8 != 0) null else color
        )

    /**
     * setRipple, setDrawable and setCornerRadius are aliases of this mask form.
     */
    @JvmStatic
    fun setRipple(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRippleBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun setDrawable(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRippleBackground(view, radius, strokeWidth, strokeColor, color, mask)

    @JvmStatic
    fun setCornerRadius(view: View, radius: Float, strokeWidth: Int, strokeColor: Int?, color: Int?, mask: Int) =
        setRippleBackground(view, radius, strokeWidth, strokeColor, color, mask)

    /** [selected] while the view is selected, [normal] otherwise; also set as its background. */
    @JvmStatic
    fun createSelector(view: View, normal: Drawable, selected: Drawable): StateListDrawable {
        val drawable = StateListDrawable().apply {
            // The first matching entry wins and the empty set matches everything, so the
            // selected state goes first.
            addState(intArrayOf(android.R.attr.state_selected), selected)
            addState(intArrayOf(), normal)
        }
        // The same drawable is set and returned, so changing it later changes the view's
        // background.
        view.background = drawable
        return drawable
    }

    /**
     * stateDrawable and createStateDrawable are aliases of createSelector.
     */
    @JvmStatic
    fun stateDrawable(view: View, normal: Drawable, selected: Drawable): StateListDrawable =
        createSelector(view, normal, selected)

    @JvmStatic
    fun createStateDrawable(view: View, normal: Drawable, selected: Drawable): StateListDrawable =
        createSelector(view, normal, selected)

    // ---- coroutines ----

    /** Starts [block] in [scope] with [context] added. */
    @JvmStatic
    fun bind(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /** Starts [block] in a scope of [context] alone. */
    @JvmStatic
    fun runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(context).launch(block = block)

    /** Runs the request; any failure gives an empty (unsuccessful) result. */
    @JvmStatic
    suspend fun <T> safeApiCall(block: suspend () -> BaseModel<T>): BaseModel<T> =
        try {
            block()
        } catch (e: Throwable) {
            // A new, empty BaseModel is returned for every kind of failure, and the exception
            // itself is not kept.
            BaseModel()
        }

    // ---- billing results ----

    @JvmStatic
    fun isSuccess(result: BillingResult): Boolean = result.responseCode == BillingClient.BillingResponseCode.OK

    /**
     * Alias of isSuccess: only OK counts, so codes such as USER_CANCELED or ITEM_ALREADY_OWNED
     * give false.
     */
    @JvmStatic
    fun isSuccessful(result: BillingResult): Boolean = isSuccess(result)

    /** The response code with the store's debug message. */
    @JvmStatic
    fun getDebugMessage(result: BillingResult): String =
        "Response Code: " + result.responseCode + ", Debug Message: " + result.debugMessage

    /**
     * Alias of getDebugMessage: code 3 with debug message x gives "Response Code: 3, Debug
     * Message: x".
     */
    @JvmStatic
    fun getErrorMessage(result: BillingResult): String = getDebugMessage(result)
}
