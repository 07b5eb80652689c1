/*
 * Converts dp and sp to pixels with the given view's own resources, after a null check that
 * reports the caller's name, and builds short strings by plain concatenation. Every dp name after
 * spToPx forwards unchanged to dpToPx, so the result depends only on it. The join helpers append
 * in argument order, and a null argument becomes the text "null", as Java string conversion does.
 */
package app.util;

import android.util.TypedValue;
import android.view.View;

/**
 * dp/sp to pixels with the view's own display metrics, and the short string joins the data
 * classes' toString and messages are built with.
 *
 * The dp forms take the view the value is for and the name it has in the caller (its receiver
 * name, used in the message when the view is missing).
 */
public final class DpConverter {

    private DpConverter() {
    }

    /** [dp] as whole pixels for [view]'s display, rounded. */
    public static int dpToPx(View view, String name, int dp) {
        if (view == null) {
            // The message is the caller's name for the view, so the crash names the missing view
            // instead of failing later inside getResources.
            throw new NullPointerException(name);
        }
        // The float product is rounded halves up: density 3.0 and dp 5 give 15, and density 1.5
        // with dp 3 gives 4.5, which rounds to 5.
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** [sp] as whole pixels, scaled with the user's font size. */
    public static int spToPx(View view, String name, int sp) {
        if (view == null) {
            throw new NullPointerException(name);
        }
        // applyDimension multiplies by scaledDensity, which includes the user's font scale: sp 10
        // at density 2 with font scale 1.3 gives 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, view.getResources().getDisplayMetrics()));
    }

    /**
     * toPx and every name down to dpImage take the same arguments and return exactly what dpToPx
     * returns.
     */
    public static int toPx(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int checkedDpToPx(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpToPxSize(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpChecked(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpToPxValue(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int toPxOffset(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int textViewPx(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int imageViewPx(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpForTextView(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpForImageView(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpForText(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpForImage(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int textMargin(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int imageMargin(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dimenFor(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpText(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    public static int dpImage(View view, String name, int dp) {
        return dpToPx(view, name, dp);
    }

    /** (from - to) * fraction + offset: with offset = to, [to] at 0 and [from] at 1 of [fraction]. */
    public static float interpolate(float from, float to, float fraction, float offset) {
        // Worked example with from 10, to 4 and offset 4: fraction 0 gives 4, 0.5 gives 7 and 1
        // gives 10. Fractions outside 0..1 go beyond the ends, so 1.5 gives 13.
        return (from - to) * fraction + offset;
    }

    // ---- string joins ----

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder builder = new StringBuilder();
        // append(Object) writes String.valueOf, so a null part appears as "null".
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        // Appends to the given builder in place and returns nothing; the caller keeps its own
        // reference.
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
        // Same behaviour as appendFields.
        builder.append(a).append(b).append(c).append(d);
    }

    public static String joinParts(Object a, Object b, Object c, Object d, Object e) {
        // String.valueOf makes the expression start with a String, so + concatenates even for
        // numbers: 1, 2, 3, 4, 5 give "12345" and not a sum.
        return String.valueOf(a) + b + c + d + e;
    }

    /** [prefix] + [value] + [suffix]. */
    public static String wrapNumber(Object value, String prefix, String suffix) {
        // For example, value 5 with "(" and ")" gives "(5)"; a null prefix or suffix appears as
        // "null".
        return prefix + value + suffix;
    }

    public static String concat(Object a, Object b, Object c) {
        // concat, wrap and join give the same text from three parts.
        return String.valueOf(a) + b + c;
    }

    public static String wrap(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String combine(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** [prefix] + [value]. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** [prefix] + [index], a resource name such as "translate_language_3". */
    public static String buildKey(int index, String prefix) {
        return prefix + index;
    }
}
