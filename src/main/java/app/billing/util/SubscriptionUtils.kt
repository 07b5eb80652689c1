/*
 * Static helpers used by the custom views and subscription screens. layoutWithGravity places a
 * measured child, and every layout alias calls it. The size helpers read measured sizes plus
 * MarginLayoutParams margins, and all the margin setters funnel into the two setMargins forms.
 * Resource, text, keyboard and page helpers read from the view's context. The product helpers
 * derive price, period and trial from a ProductCompact, preferring its ProductDetails and falling
 * back to its SKU. Nothing holds state between calls except the listeners and outline providers
 * installed on views.
 */
package app.billing.util

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.subscription.ProductCompact
import app.util.DimensionUtils
import com.android.billingclient.api.ProductDetails
import com.cydetro.record.R
import com.cydetro.record.more.PrivacyActivity
import com.cydetro.record.subscription.ui.AliPayCancelLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * View-building helpers shared by the custom layouts: children are measured by the layouts and
 * placed here in onLayout, margins are set on MarginLayoutParams, colours/strings/drawables are
 * read from the view's context.
 *
 * Java callers pass the Kotlin default-argument mask as a trailing int: bit 0 is the first
 * argument after the view, and a set bit means "keep the default" (for margins: the current one).
 */
object SubscriptionUtils {

    // ---- placing a child inside its parent (called from a custom ViewGroup's onLayout) ----

    private fun parentWidth(view: View): Int = (view.parent as? View)?.measuredWidth ?: 0

    /**
     * The parent's direction decides, since the child is placed in the parent's coordinates; a
     * view without a View parent uses its own direction.
     */
    private fun isRtl(view: View): Boolean =
        ((view.parent as? View) ?: view).layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Lays [view] out at its measured size with its top at [y]. [x] is the offset from the edge the
     * horizontal part of [gravity] names (start/end resolved against the layout direction);
     * centre-horizontal centres the child in the parent, shifted by [x].
     */
    @JvmStatic
    @JvmOverloads
    fun layoutWithGravity(view: View, x: Int, y: Int, gravity: Int = Gravity.START) {
        // Must run after measuring, because it lays the child out at measuredWidth and
        // measuredHeight; the parent width is 0 when the parent is not a View.
        val width = view.measuredWidth
        val parentWidth = parentWidth(view)
        val direction = if (isRtl(view)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // getAbsoluteGravity turns START and END into LEFT or RIGHT. With a parent of 400, a child
        // of 100 and an x of 16, RIGHT gives a left of 284, CENTER_HORIZONTAL gives 166 and LEFT
        // gives 16.
        val left = when (Gravity.getAbsoluteGravity(gravity, direction) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.RIGHT -> parentWidth - x - width
            Gravity.CENTER_HORIZONTAL -> (parentWidth - width) / 2 + x
            else -> x
        }
        // Only the horizontal gravity is read; y is always the top edge.
        view.layout(left, y, left + width, y + view.measuredHeight)
    }

    /**
     * The aliases below all delegate to layoutWithGravity and differ only in their name and
     * default gravity.
     */
    @JvmStatic
    fun layoutStart(view: View, x: Int, y: Int) = layoutWithGravity(view, x, y, Gravity.START)

    @JvmStatic
    fun layout(view: View, x: Int, y: Int, gravity: Int) = layoutWithGravity(view, x, y, gravity)

    @JvmStatic
    @JvmOverloads
    fun layoutAt(view: View, x: Int, y: Int, gravity: Int = Gravity.START) = layoutWithGravity(view, x, y, gravity)

    @JvmStatic
    fun layoutGravity(view: View, x: Int, y: Int, gravity: Int) = layoutWithGravity(view, x, y, gravity)

    /** Places [view] at the top end corner: [x] from the end edge, [y] from the top. */
    @JvmStatic
    fun layoutAtCorner(view: View, x: Int, y: Int) = layoutWithGravity(view, x, y, Gravity.END)

    @JvmStatic
    fun placeAt(view: View, x: Int, y: Int) = layoutWithGravity(view, x, y, Gravity.START)

    // ---- sizes and positions ----

    private fun margins(view: View): ViewGroup.MarginLayoutParams? =
        view.layoutParams as? ViewGroup.MarginLayoutParams

    /** Measured height plus top and bottom margins; 0 for a view that is not there (null). */
    @JvmStatic
    fun getOuterHeight(view: View?): Int {
        // Params that are not MarginLayoutParams add nothing, so the result is then just the
        // measured height.
        if (view == null) return 0
        val lp = margins(view)
        return view.measuredHeight + (lp?.topMargin ?: 0) + (lp?.bottomMargin ?: 0)
    }

    /** Measured width plus start and end margins. */
    @JvmStatic
    fun getOuterWidth(view: View): Int = view.measuredWidth + horizontalMargins(view)

    @JvmStatic
    fun heightWithMargins(view: View): Int = getOuterHeight(view)

    @JvmStatic
    fun measuredHeightWithMargins(view: View): Int = getOuterHeight(view)

    @JvmStatic
    fun measuredWidthWithMargins(view: View): Int = getOuterWidth(view)

    @JvmStatic
    fun fullWidth(view: View): Int = getOuterWidth(view)

    @JvmStatic
    fun horizontalMargins(view: View): Int {
        // Reads leftMargin and rightMargin, the absolute fields, so the sum is the same in either
        // layout direction.
        val lp = margins(view)
        return (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
    }

    /**
     * Integer division: a measured height of 45 gives 22.
     */
    @JvmStatic
    fun getHalfHeight(view: View): Int = view.measuredHeight / 2

    @JvmStatic
    fun halfHeight(view: View): Int = getHalfHeight(view)

    @JvmStatic
    fun getHalfWidth(view: View): Int = view.measuredWidth / 2

    /** Vertical centre of the laid-out view in its parent. */
    @JvmStatic
    fun getCenterY(view: View): Int = view.top + view.measuredHeight / 2

    @JvmStatic
    fun centerY(view: View): Int = getCenterY(view)

    /**
     * Uses left from the last layout but the measured width; the two agree once layout has run.
     */
    @JvmStatic
    fun getCenterX(view: View): Int = view.left + view.measuredWidth / 2

    /** Distance of the view's start edge from the parent's start edge. */
    @JvmStatic
    fun getStartOffset(view: View): Int = if (isRtl(view)) parentWidth(view) - view.right else view.left

    /** Distance of the view's end edge from the parent's start edge. */
    @JvmStatic
    fun getEndOffset(view: View): Int = if (isRtl(view)) parentWidth(view) - view.left else view.right

    @JvmStatic
    fun rightOf(view: View): Int = view.right

    // ---- margins ----

    /** Sets the four margins; a view whose params carry no margins is left alone. */
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Changes the params object in place; nothing here asks for a new layout.
        margins(view)?.setMargins(left, top, right, bottom)
    }

    /** Java form of the default-argument call: a set bit in [mask] keeps that current margin. */
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int, mask: Int) {
        // Without margin params, the mask is never consulted and nothing changes.
        val lp = margins(view) ?: return
        // Example: mask 5 (bits 0 and 2) keeps the current left and right margins and sets top and
        // bottom from the arguments.
        lp.setMargins(
            if (mask and 1 != 0) lp.leftMargin else left,
            if (mask and 2 != 0) lp.topMargin else top,
            if (mask and 4 != 0) lp.rightMargin else right,
            if (mask and 8 != 0) lp.bottomMargin else bottom
        )
    }

    /** Sets the given margins; the ones left out keep their current value. */
    @JvmStatic
    fun setMarginsDefault(
        view: View,
        left: Int = margins(view)?.leftMargin ?: 0,
        top: Int = margins(view)?.topMargin ?: 0,
        right: Int = margins(view)?.rightMargin ?: 0,
        bottom: Int = margins(view)?.bottomMargin ?: 0
    ) = setMargins(view, left, top, right, bottom)

    /**
     * This and the later mask overloads all forward to the masked setMargins, so every name gives
     * the same result for the same mask.
     */
    @JvmStatic
    fun setMarginsDefault(view: View, left: Int, top: Int, right: Int, bottom: Int, mask: Int) =
        setMargins(view, left, top, right, bottom, mask)

    /**
     * Defaults are evaluated on each call from the current params, so an omitted margin is
     * rewritten with its own value; without margin params they are 0 and the write is skipped
     * anyway.
     */
    @JvmStatic
    fun updateMargins(
        view: View,
        left: Int = margins(view)?.leftMargin ?: 0,
        top: Int = margins(view)?.topMargin ?: 0,
        right: Int = margins(view)?.rightMargin ?: 0,
        bottom: Int = margins(view)?.bottomMargin ?: 0
    ) = setMargins(view, left, top, right, bottom)

    @JvmStatic
    fun updateMargins(view: View, left: Int, top: Int, right: Int, bottom: Int, mask: Int) =
        setMargins(view, left, top, right, bottom, mask)

    @JvmStatic
    fun updateMarginsDefault(view: View, left: Int, top: Int, right: Int, bottom: Int, mask: Int) =
        setMargins(view, left, top, right, bottom, mask)

    @JvmStatic
    fun setMarginsWithDefaults(view: View, left: Int, top: Int, right: Int, bottom: Int, mask: Int) =
        setMargins(view, left, top, right, bottom, mask)

    /**
     * Adds the system-bar insets to the view's margins (or padding when it has no margins) as
     * they arrive: the status bar at the top when [top], the navigation bar at the bottom when
     * [bottom].
     */
    @JvmStatic
    fun applyWindowInsets(view: View, top: Boolean = true, bottom: Boolean = true) {
        // The starting margins or padding are captured once, before any dispatch, so a repeated
        // inset delivery replaces the added bar size instead of adding it again.
        val lp = margins(view)
        val startTop = lp?.topMargin ?: view.paddingTop
        val startBottom = lp?.bottomMargin ?: view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Example: a top margin of 8 and a 24 px status bar give 32 on every dispatch; with
            // top false, the margin stays 8.
            val newTop = startTop + if (top) bars.top else 0
            val newBottom = startBottom + if (bottom) bars.bottom else 0
            val params = margins(v)
            // The params are read from the view again at dispatch time, and setting them back
            // makes the view request a new layout.
            if (params != null) {
                params.topMargin = newTop
                params.bottomMargin = newBottom
                v.layoutParams = params
            } else {
                v.setPadding(v.paddingLeft, newTop, v.paddingRight, newBottom)
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for a dispatch now, so the listener runs even when insets were delivered before it
        // was installed.
        ViewCompat.requestApplyInsets(view)
    }

    /** Java form of the default-argument call: bit 0 keeps [top]'s default, bit 1 [bottom]'s. */
    @JvmStatic
    fun applyWindowInsets(view: View, top: Boolean, bottom: Boolean, mask: Int) =
        applyWindowInsets(view, if (mask and 1 != 0) true else top, if (mask and 2 != 0) true else bottom)

    /** Adds [child] to [parent] unless it already has a parent. */
    @JvmStatic
    fun addViewIfDetached(parent: ViewGroup, child: View) {
        // addView throws when the child already has a parent, so this check also makes a repeated
        // call do nothing.
        if (child.parent == null) parent.addView(child)
    }

    // ---- resources ----

    @JvmStatic
    fun getThemeColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

    /**
     * The colour aliases below all resolve through ContextCompat.getColor on the view's context,
     * so the theme is that context's.
     */
    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = getThemeColor(view, colorRes)

    @JvmStatic
    fun getColorCompat(view: View, colorRes: Int): Int = getThemeColor(view, colorRes)

    @JvmStatic
    fun color(view: View, colorRes: Int): Int = getThemeColor(view, colorRes)

    /**
     * The string aliases below all call getString on the view's context.
     */
    @JvmStatic
    fun getStringById(view: View, stringRes: Int): String = view.context.getString(stringRes)

    @JvmStatic
    fun getString(view: View, stringRes: Int): String = getStringById(view, stringRes)

    @JvmStatic
    fun getStringRes(view: View, stringRes: Int): String = getStringById(view, stringRes)

    @JvmStatic
    fun string(view: View, stringRes: Int): String = getStringById(view, stringRes)

    /**
     * requireNotNull turns a null drawable into an IllegalArgumentException instead of returning
     * null.
     */
    @JvmStatic
    fun getDrawableRes(view: View, drawableRes: Int): Drawable =
        requireNotNull(ContextCompat.getDrawable(view.context, drawableRes))

    @JvmStatic
    fun getDrawable(view: View, drawableRes: Int): Drawable = getDrawableRes(view, drawableRes)

    @JvmStatic
    fun drawable(view: View, drawableRes: Int): Drawable = getDrawableRes(view, drawableRes)

    // ---- text ----

    /** Sets the font weight (100..900) on the text view's current typeface. */
    @JvmStatic
    fun setFontWeight(textView: TextView, weight: Int) {
        // The weight applies within the current typeface's family, and false makes the result
        // upright, so an italic face loses its slant.
        textView.typeface = Typeface.create(textView.typeface, weight, false)
    }

    /** Text size in sp, colour from a colour resource and font weight. */
    @JvmStatic
    fun setTextStyle(textView: TextView, sizeSp: Float, colorRes: Int, weight: Int) {
        // The size is in scaled pixels, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        textView.setTextColor(getThemeColor(textView, colorRes))
        setFontWeight(textView, weight)
    }

    /** Puts a drawable resource above the text with [padding] between them. */
    @JvmStatic
    fun setDrawableTop(textView: TextView, drawableRes: Int, padding: Int) {
        // Passing 0 for the other three relative slots clears any start, end or bottom drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableRes, 0, 0)
        textView.compoundDrawablePadding = padding
    }

    /**
     * With the view laid out, centres its start drawable and text together: the horizontal
     * padding takes what the pair leaves of the width.
     */
    @JvmStatic
    fun alignAfterLayout(textView: TextView) {
        // Index 0 of the relative array is the start drawable.
        val icon = textView.compoundDrawablesRelative[0]
        val content = textView.paint.measureText(textView.text.toString()) +
            (icon?.intrinsicWidth ?: 0) + if (icon != null) textView.compoundDrawablePadding else 0
        // Example: a width of 300, text of 120, an icon of 24 and padding of 8 give content of 152
        // and 74 on each side; content wider than the view, or a width of 0 before layout, gives
        // 0.
        val pad = ((textView.width - content) / 2).toInt().coerceAtLeast(0)
        textView.setPaddingRelative(pad, textView.paddingTop, pad, textView.paddingBottom)
    }

    /** Clips the view to a rounded rectangle of [radius]. */
    @JvmStatic
    fun setRoundedOutline(view: View, radius: Float) {
        // The outline is computed from the view's current size whenever it is asked for, so the
        // rounding follows resizes.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        // Without clipToOutline, the outline shapes only the shadow and the content is not
        // clipped.
        view.clipToOutline = true
    }

    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) = setRoundedOutline(view, radius)

    // ---- keyboard ----

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus is requested first because the input method shows only for the focused view; a
        // missing service leaves imm null and nothing happens.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the view's window token, and flags of 0 hide the keyboard however it was shown.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // ---- subscription pages ----

    /** Opens PrivacyActivity on the document [urlType] ("PRIVACY", "TERM"). */
    private fun openDocument(context: Context, urlType: String) {
        // No new-task flag is added, so the context should be an Activity.
        val intent = Intent(context, PrivacyActivity::class.java)
        intent.putExtra("URL_TYPE", urlType)
        context.startActivity(intent)
    }

    /** Opens the terms of service. */
    @JvmStatic
    fun openTerms(context: Context) = openDocument(context, "TERM")

    /** Opens the privacy policy. */
    @JvmStatic
    fun openPrivacyPolicy(context: Context) = openDocument(context, "PRIVACY")

    /** Shows the guide to cancelling the auto-renewal in a bottom sheet. */
    @JvmStatic
    fun showCancelDialog(context: Context) {
        // The layout's dismiss callback closes the sheet; showing it is left to
        // DimensionUtils.showDialog.
        val dialog = BottomSheetDialog(context)
        val layout = AliPayCancelLayout(context)
        layout.setDismissCallback { dialog.dismiss() }
        dialog.setContentView(layout)
        DimensionUtils.showDialog(dialog, context)
    }

    // ---- products (ProductDetails when the store gave them, else the older SkuDetails) ----

    /** The recurring (last) pricing phase of the product's first subscription offer. */
    private fun basePhase(product: ProductCompact?): ProductDetails.PricingPhase? =
        product?.product?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()

    /** The free phase of the first offer, if it has one. */
    private fun trialPhase(product: ProductCompact?): ProductDetails.PricingPhase? =
        product?.product?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros == 0L }

    /** ISO-8601 billing period such as "P1M". */
    private fun billingPeriod(product: ProductCompact?): String? =
        basePhase(product)?.billingPeriod ?: product?.sku?.subscriptionPeriod

    /**
     * ProductDetails take precedence; the SKU id is used only when there are none, and the result
     * is null when neither is present.
     */
    @JvmStatic
    fun getProductId(product: ProductCompact): String? = product.product?.productId ?: product.sku?.sku

    /** The store's formatted price, "" without a product. */
    @JvmStatic
    fun getPriceText(product: ProductCompact?): String = basePhase(product)?.formattedPrice ?: product?.sku?.price ?: ""

    @JvmStatic
    fun formatPrice(product: ProductCompact?): String = getPriceText(product)

    /** The price as a number (from the store's micro-units), null without a product. */
    @JvmStatic
    fun getPriceValue(product: ProductCompact?): Float? =
        (basePhase(product)?.priceAmountMicros ?: product?.sku?.priceAmountMicros)?.let { it / 1_000_000f }

    /** Index of the billing period in R.array.sku_period_ly (week, month, quarter, year); -1 otherwise. */
    @JvmStatic
    fun getPeriodIndex(product: ProductCompact): Int = when (billingPeriod(product)) {
        "P1W" -> 0
        "P1M" -> 1
        "P3M" -> 2
        "P1Y" -> 3
        else -> -1
    }

    /** The unit of the billing period ("week", "month", ...), "" when unknown. */
    @JvmStatic
    fun getPeriodLabel(product: ProductCompact?, context: Context): String {
        // Any period outside the four listed, e.g. P6M or a missing period, returns "" from inside
        // the when before any lookup.
        val res = when (billingPeriod(product)) {
            "P1W" -> R.string.week
            "P1M" -> R.string.month
            "P3M" -> R.string.quarter
            "P1Y" -> R.string.year
            else -> return ""
        }
        return context.getString(res)
    }

    /** The plan's name from R.array.sku_period_ly ("Monthly", ...), "--" when unknown. */
    @JvmStatic
    fun getPlanLabel(product: ProductCompact?, context: Context): String {
        // A product whose period is not listed gets index -1, and getOrNull turns that into "--"
        // as well.
        if (product == null) return "--"
        return context.resources.getStringArray(R.array.sku_period_ly).getOrNull(getPeriodIndex(product)) ?: "--"
    }

    @JvmStatic
    fun formatTitle(product: ProductCompact?, context: Context): String = getPlanLabel(product, context)

    /** Days of the free trial (an ISO period such as "P3D" or "P1W"), 0 without one. */
    @JvmStatic
    fun getFreeTrialPeriodDays(product: ProductCompact?): Int {
        // The trial phase of the ProductDetails wins, a SKU's freeTrialPeriod is the fallback, and
        // no period at all gives 0.
        val period = trialPhase(product)?.billingPeriod ?: product?.sku?.freeTrialPeriod ?: return 0
        // Only single-unit periods match whole: P3D gives 3, P1W 7, P1M 30 and P1Y 365, while a
        // compound period such as P1M2D gives 0.
        val match = Regex("P(\\d+)([DWMY])").matchEntire(period) ?: return 0
        val n = match.groupValues[1].toInt()
        return when (match.groupValues[2]) {
            "D" -> n
            "W" -> n * 7
            "M" -> n * 30
            else -> n * 365
        }
    }

    /** The trial length as text, e.g. "3 days". */
    @JvmStatic
    fun getFreeTrialDaysText(product: ProductCompact?): String = getFreeTrialPeriodDays(product).toString() + " days"

    // ---- coroutines and maps ----

    /** A new scope on the IO dispatcher. */
    @JvmStatic
    fun createIoScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * createIoScope's SupervisorJob keeps one failed child from cancelling its siblings;
     * cancelling here stops all of them, and the scope cannot launch again.
     */
    @JvmStatic
    fun cancelScope(scope: CoroutineScope) = scope.cancel()

    /** Puts [value] under [key] only when it is not null. */
    @JvmStatic
    fun <K, V> putIfNotNull(map: MutableMap<K, V>, key: K, value: V?) {
        // A null value leaves any existing entry under key untouched rather than removing it.
        if (value != null) map[key] = value
    }
}
