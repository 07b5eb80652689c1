/*
 * Converts dp to pixels with the system display density: sizes are rounded to whole pixels, while
 * radii and strokes keep fractions. It also holds toast, dialog, child-view and audio-file
 * helpers. Nearly every conversion name forwards to one of two cores, dp for whole pixels and
 * dpFloat for fractions, so a change to a core reaches all its aliases. The string-toast and file
 * helpers read ContextProvider.appContext; the other helpers use the view or context they are
 * given.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galnodex.AudioRecord2;

import com.cydetro.common.ContextProvider;

import java.io.File;

import viewdsl.ViewDslKt;

/**
 * Unit conversions (dp to pixels with the display density; the int forms round to the nearest
 * pixel, the float forms do not) and the small toast/dialog helpers the screens share.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Resources.getSystem() needs no Context, so it ignores any per-activity configuration; the
     * density is read on every call and never cached.
     */
    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // ---- dp to whole pixels ----

    public static int dp(int value) {
        // Math.round(float) returns an int and rounds halves up. With density 2.75, dp(3) is 8.25,
        // which gives 8, and dp(2) is 5.5, which gives 6.
        return Math.round(value * density());
    }

    public static int dp(float value) {
        return Math.round(value * density());
    }

    /**
     * Math.round(double) returns a long, so the result is cast back to int.
     */
    public static int dp(double value) {
        return (int) Math.round(value * density());
    }

    /**
     * Any Number goes through its double value, so an Integer 4 and a Float 4.5f both end in the
     * double overload.
     */
    public static int dp(Number value) {
        return dp(value.doubleValue());
    }

    /**
     * dpToPx, toPx and toPxInt are alias names; each forwards to the dp overload of the same
     * parameter type.
     */
    public static int dpToPx(int value) {
        return dp(value);
    }

    public static int dpToPx(double value) {
        return dp(value);
    }

    public static int dpToPx(Number value) {
        return dp(value);
    }

    public static int toPx(int value) {
        return dp(value);
    }

    public static int toPx(double value) {
        return dp(value);
    }

    public static int toPx(Number value) {
        return dp(value);
    }

    public static int toPxInt(int value) {
        return dp(value);
    }

    // ---- dp to fractional pixels (radii, strokes) ----

    public static float dpFloat(int value) {
        // The int is widened to float first, so with density 2.75, dpFloat(3) gives 8.25 instead
        // of a rounded 8.
        return dpFloat((float) value);
    }

    public static float dpFloat(float value) {
        // The fractional core: no rounding, so strokes and radii keep their sub-pixel size.
        return value * density();
    }

    public static float dpFloat(Number value) {
        // A Number goes through floatValue, so a Double is narrowed to float before the
        // multiplication.
        return dpFloat(value.floatValue());
    }

    /**
     * dpToPxFloat, toPxFloat, dpF, dpToPxF, dpToFloat, dpRadius, dpPx and radius below are all
     * aliases of dpFloat and give the same result.
     */
    public static float dpToPxFloat(int value) {
        return dpFloat((float) value);
    }

    public static float dpToPxFloat(float value) {
        return dpFloat(value);
    }

    public static float dpToPxFloat(Number value) {
        return dpFloat(value);
    }

    public static float toPxFloat(int value) {
        return dpFloat((float) value);
    }

    public static float toPxFloat(float value) {
        return dpFloat(value);
    }

    public static float dpF(int value) {
        return dpFloat((float) value);
    }

    public static float dpF(float value) {
        return dpFloat(value);
    }

    public static float dpToPxF(int value) {
        return dpFloat((float) value);
    }

    public static float dpToPxF(float value) {
        return dpFloat(value);
    }

    public static float dpToFloat(int value) {
        return dpFloat((float) value);
    }

    public static float dpToFloat(float value) {
        return dpFloat(value);
    }

    public static float dpRadius(int value) {
        return dpFloat((float) value);
    }

    public static float dpRadius(float value) {
        return dpFloat(value);
    }

    public static float dpPx(int value) {
        return dpFloat((float) value);
    }

    public static float dpPx(float value) {
        return dpFloat(value);
    }

    public static float radius(int value) {
        return dpFloat((float) value);
    }

    public static float radius(float value) {
        return dpFloat(value);
    }

    /** A corner radius or stroke given in dp, as fractional pixels. */
    public static float sp(int value) {
        return dpFloat((float) value);
    }

    public static float sp(float value) {
        return dpFloat(value);
    }

    /** [color] with its alpha replaced by [alpha] (0..1). */
    public static int withAlpha(int color, float alpha) {
        // alpha is scaled to 0..255 and rounded, so 0.5 gives 128 (127.5 rounded up). The colour's
        // own alpha is replaced, and its red, green and blue are kept.
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    // ---- toasts and dialogs ----

    public static void showToast(Context context, int stringRes) {
        // Every toast here is LENGTH_SHORT, and Toast itself looks up the string resource.
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(View view, int stringRes) {
        showToast(view.getContext(), stringRes);
    }

    /** Shows [message] with the application context. */
    public static void showToast(String message) {
        Context context = ContextProvider.appContext;
        // When appContext is null, the message is dropped without a toast and without an error.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * showToastRes, showViewToast and both showMessage forms are aliases of the showToast
     * overloads above.
     */
    public static void showToastRes(Context context, int stringRes) {
        showToast(context, stringRes);
    }

    public static void showViewToast(View view, int stringRes) {
        showToast(view.getContext(), stringRes);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showMessage(View view, int stringRes) {
        showToast(view.getContext(), stringRes);
    }

    /** Shows [dialog] unless [context] is an activity that is finishing or gone. */
    public static void showDialog(Dialog dialog, Context context) {
        // Only activities are checked; any other context, such as the application's, goes straight
        // to show.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Showing a dialog over a finishing or destroyed activity fails with a window token
            // error, so the call returns without showing it.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        dialog.show();
    }

    // ---- plain children added to a layout ----

    /** Adds a wrap-content image view showing the application icon. */
    public static AppCompatImageView createImageView(ViewGroup parent) {
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        // -2 is WRAP_CONTENT for both sides; MarginLayoutParams lets callers set margins later
        // without replacing the params.
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        // The application icon resource declared in the manifest, read from the parent's context.
        imageView.setImageResource(parent.getContext().getApplicationInfo().icon);
        // The view is added last, once its params are set, so the parent lays it out with them.
        parent.addView(imageView);
        return imageView;
    }

    /** Adds the pages' back icon (viewdsl addBackIcon). */
    public static AppCompatImageView createIcon(ViewGroup parent) {
        return ViewDslKt.addBackIcon(parent);
    }

    /** Adds a wrap-content text view showing [stringRes]. */
    public static AppCompatTextView createTextView(ViewGroup parent, int stringRes) {
        AppCompatTextView textView = new AppCompatTextView(parent.getContext());
        // The same wrap-content MarginLayoutParams as createImageView uses.
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        textView.setText(stringRes);
        parent.addView(textView);
        return textView;
    }

    // ---- record files ----

    /**
     * A new file for [record]'s audio in the app's external "audio" folder, named after the
     * record's creation time with its audio type as extension.
     */
    public static File createFile(AudioRecord2 record) {
        // The app's external files folder needs no storage permission and is removed together with
        // the app.
        File dir = ContextProvider.appContext.getExternalFilesDir("audio");
        // The folder and any missing parents are created only when it does not exist yet.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The file is only named here, not created. For example, createTime 12345 and audioType
        // mp3 give 12345.mp3, so two records with the same time and type map to the same file.
        return new File(dir, record.createTime + "." + record.audioType);
    }

    public static File createAudioFile(AudioRecord2 record) {
        // Alias of createFile.
        return createFile(record);
    }
}
