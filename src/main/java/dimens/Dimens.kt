/*
 * Density comes from Resources.getSystem(), so it is the system display's value, not one
 * overridden in an app context.
 */
package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to pixels with the display density, for the Kotlin layouts: `16.dp`, `dp(16)`,
 * `16.dpToPx()` round to whole pixels; `16.dpF` and `16.dpToPxFloat()` keep the fraction.
 */
private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/**
 * For example, 3 dp at density 2.625 is 7.875 and rounds to 8 px; dpF keeps 7.875.
 */
val Int.dp: Int
    get() = (this * density).roundToInt()

val Number.dp: Int
    get() = (toFloat() * density).roundToInt()

val Number.dpF: Float
    get() = toFloat() * density

fun dp(value: Int): Int = value.dp

fun dp(value: Number): Int = value.dp

fun dpToPx(value: Int): Int = value.dp

fun Number.dpToPx(): Int = dp

fun Number.dpToPxFloat(): Float = dpF
