/*
 * Extension functions and properties on View, ViewGroup, TextView and Context for the Kotlin
 * layouts. Each is either a one-line platform call or a delegate to SubscriptionUtils or
 * ViewClickBinder. Many names are aliases of one another. The @JvmName getters exist because a
 * property named x and a function named getX on the same receiver would otherwise compile to the
 * same static Java method.
 */
package viewext

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.util.SubscriptionUtils
import app.view.ViewClickBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/*
 * View extensions of the Kotlin layouts: placing a measured child in onLayout, sizes with margins,
 * margins, colours/strings/drawables from the view's context, clicks and backgrounds. The placing
 * and measuring rules are those of SubscriptionUtils (the Java-facing form of the same helpers).
 */

// ---- placing a child (from the parent's onLayout) ----

/** Lays the view out at its measured size, [left] from the edge [gravity] names, top at [top]. */
fun View.layoutWithGravity(left: Int, top: Int, gravity: Int = Gravity.START) =
    SubscriptionUtils.layoutWithGravity(this, left, top, gravity)

/**
 * All the placing aliases go through one SubscriptionUtils call. They use the measured size, so
 * call them from onLayout after measuring.
 */
fun View.layoutStart(left: Int, top: Int) = SubscriptionUtils.layoutWithGravity(this, left, top, Gravity.START)

fun View.layoutAt(left: Int, top: Int, gravity: Int = Gravity.START) =
    SubscriptionUtils.layoutWithGravity(this, left, top, gravity)

fun View.layoutGravity(left: Int, top: Int, gravity: Int) = SubscriptionUtils.layoutWithGravity(this, left, top, gravity)

fun View.layout(left: Int, top: Int, gravity: Int) = SubscriptionUtils.layoutWithGravity(this, left, top, gravity)

fun View.placeAt(left: Int, top: Int) = SubscriptionUtils.layoutWithGravity(this, left, top, Gravity.START)

fun View.placeWithGravity(left: Int, top: Int, gravity: Int) =
    SubscriptionUtils.layoutWithGravity(this, left, top, gravity)

// ---- sizes and positions ----

/** Measured height plus top and bottom margins. */
val View.outerHeight: Int
    /**
     * Renamed for Java because the getOuterHeight() function below would compile to the same
     * static signature.
     */
    @JvmName("outerHeightOf") get() = SubscriptionUtils.getOuterHeight(this)

/** Measured width plus start and end margins. */
val View.outerWidth: Int
    /**
     * Same clash, this time with getOuterWidth() below.
     */
    @JvmName("outerWidthOf") get() = SubscriptionUtils.getOuterWidth(this)

val View.heightWithMargins: Int
    get() = SubscriptionUtils.getOuterHeight(this)

val View.widthWithMargins: Int
    get() = SubscriptionUtils.getOuterWidth(this)

/**
 * Integer division rounds down, so a measured height of 45 gives 22. Renamed for Java because of
 * getHalfHeight() below.
 */
val View.halfHeight: Int
    @JvmName("halfHeightOf") get() = measuredHeight / 2

/**
 * There is no getHalfWidth() function here, so this getter needs no Java rename.
 */
val View.halfWidth: Int
    get() = measuredWidth / 2

val View.centerX: Int
    get() = SubscriptionUtils.getCenterX(this)

val View.centerY: Int
    /**
     * Renamed because of the clash with getCenterY() below; centerX has no such twin.
     */
    @JvmName("centerYOf") get() = SubscriptionUtils.getCenterY(this)

/**
 * Function forms of the properties above, for call sites written as calls. Each returns exactly
 * what its property returns.
 */
fun View.getOuterHeight(): Int = outerHeight

fun View.getOuterWidth(): Int = outerWidth

fun View.getHalfHeight(): Int = halfHeight

fun View.getCenterY(): Int = centerY

fun View.outerWidth(): Int = outerWidth

fun View.halfHeight(): Int = halfHeight

fun View.halfWidth(): Int = halfWidth

fun View.centerX(): Int = centerX

fun View.centerY(): Int = centerY

/** Distance of the start edge from the parent's start edge. */
fun View.startOffset(): Int = SubscriptionUtils.getStartOffset(this)

/** Distance of the end edge from the parent's start edge. */
fun View.endOffset(): Int = SubscriptionUtils.getEndOffset(this)

// ---- margins (the ones left out keep their current value) ----

private val View.marginParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams

/**
 * Each default reads the current margin, so setMargins(top = 8) on margins 1, 2, 3, 4 gives 1, 8,
 * 3, 4. Without MarginLayoutParams the defaults are 0 and the call changes nothing.
 */
fun View.setMargins(
    left: Int = marginParams?.leftMargin ?: 0,
    top: Int = marginParams?.topMargin ?: 0,
    right: Int = marginParams?.rightMargin ?: 0,
    bottom: Int = marginParams?.bottomMargin ?: 0
) {
    marginParams?.setMargins(left, top, right, bottom)
}

/**
 * Start and end follow the layout direction, so in a right-to-left layout start is the right
 * margin.
 */
fun View.setMarginsRelative(
    start: Int = marginParams?.marginStart ?: 0,
    top: Int = marginParams?.topMargin ?: 0,
    end: Int = marginParams?.marginEnd ?: 0,
    bottom: Int = marginParams?.bottomMargin ?: 0
) {
    // If the params are not MarginLayoutParams, the call ends here with no change.
    val lp = marginParams ?: return
    lp.marginStart = start
    lp.topMargin = top
    lp.marginEnd = end
    lp.bottomMargin = bottom
}

/**
 * Same defaults and effect as setMarginsRelative, which it calls.
 */
fun View.setMarginsDefault(
    start: Int = marginParams?.marginStart ?: 0,
    top: Int = marginParams?.topMargin ?: 0,
    end: Int = marginParams?.marginEnd ?: 0,
    bottom: Int = marginParams?.bottomMargin ?: 0
) = setMarginsRelative(start, top, end, bottom)

// ---- resources ----

fun View.getThemeColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * These colour helpers are aliases. Each resolves the resource through ContextCompat against the
 * given context, so themed colours follow that context's theme.
 */
fun View.themeColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun Context.themeColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun View.colorOf(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * Both string helpers simply read the string from the view's context.
 */
fun View.getString(stringRes: Int): String = context.getString(stringRes)

fun View.getStringById(stringRes: Int): String = context.getString(stringRes)

/**
 * All three drawable helpers go through one SubscriptionUtils call.
 */
fun View.getDrawableRes(drawableRes: Int): Drawable = SubscriptionUtils.getDrawableRes(this, drawableRes)

fun View.getDrawable(drawableRes: Int): Drawable = SubscriptionUtils.getDrawableRes(this, drawableRes)

fun View.drawable(drawableRes: Int): Drawable = SubscriptionUtils.getDrawableRes(this, drawableRes)

/** Resource id the theme gives the attribute [attr]. */
fun Context.attrResId(attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs set to true, references are followed to the final resource. If the
    // attribute is missing or holds a plain value, resourceId stays 0.
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

// ---- text and keyboard ----

/** Text size in sp, colour from a colour resource and font weight. */
fun TextView.setTextStyle(sizeSp: Float, colorRes: Int, weight: Int) =
    SubscriptionUtils.setTextStyle(this, sizeSp, colorRes, weight)

fun View.hideKeyboard() = SubscriptionUtils.hideKeyboard(this)

// ---- clicks and backgrounds ----

fun View.bind(action: (View) -> Any?) = ViewClickBinder.bindClick(this, action)

/**
 * bind, onClick and setClickAction all make the same call to ViewClickBinder.bindClick.
 */
fun View.onClick(action: (View) -> Any?) = ViewClickBinder.bindClick(this, action)

fun View.setClickAction(action: (View) -> Any?) = ViewClickBinder.bindClick(this, action)

fun View.applyPressFeedback() = ViewClickBinder.applyRipple(this)

fun View.setRippleBackground() = ViewClickBinder.setRippleBackground(this)

/** Rounded outline of [strokeWidth] in [strokeColor], no fill. */
fun View.applyBackground(radius: Float, strokeWidth: Int, strokeColor: Int) =
    ViewClickBinder.setRoundedBackground(this, radius, strokeWidth, strokeColor, null)

// ---- screen ----

/** Height of the display in pixels. */
fun View.displayHeight(): Int = resources.displayMetrics.heightPixels

/** Width the layout arranges its columns in: the display width. */
val View.contentWidth: Int
    get() = resources.displayMetrics.widthPixels

/** The wide (landscape) arrangement test of the layouts. */
val View.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** The ordinary (portrait) arrangement: not landscape. */
val View.isPortrait: Boolean
    get() = !isLandscape

/**
 * Kotlin's infix and binds tighter than ==, so the night bits are masked out before the
 * comparison.
 */
val View.isDarkMode: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Stops keeping the screen on for the activity of this context. */
fun Context.clearWindowFlags() {
    (this as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

// ---- children and coroutines ----

/** Adds [child] unless it already has a parent. */
fun ViewGroup.addIfAbsent(child: View) = SubscriptionUtils.addViewIfDetached(this, child)

/** The scope of the lifecycle the view lives in (its activity's, or its view tree's). */
val View.viewScope: CoroutineScope
    get() = ((context as? LifecycleOwner) ?: findViewTreeLifecycleOwner())?.lifecycleScope ?: MainScope()

/**
 * The property prefers an activity context, then the view tree's owner. If there is neither, every
 * read builds a new MainScope, so two reads give separate scopes.
 */
fun View.viewScope(): CoroutineScope = viewScope

/** Starts [block] in [viewScope] once the view is attached to a window. */
fun View.launchWhenAttached(block: suspend CoroutineScope.() -> Unit) {
    // doOnAttach runs at once if the view is already attached. The scope is looked up inside it
    // because the view tree owner is found by walking up the parents, which reach the window's
    // root only once the view is attached.
    doOnAttach { viewScope.launch(block = block) }
}
