/*
 * Stateless drawable helpers: stacking one drawable centered over another inside a LayerDrawable,
 * preparing a drawable for tinting, adding the checked state to a state set, and setting a view
 * outline from a path. The outline helper does only what each Android API level accepts.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import java.util.Arrays;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable stackDrawables(Drawable origin, Drawable drawable) {
        // Either argument may be null, and then the other one is returned as is. Otherwise origin
        // becomes layer 0 and drawable becomes layer 1, drawn on top.
        if (origin == null) return drawable;
        if (drawable == null) return origin;

        LayerDrawable stackedDrawable = new LayerDrawable(new Drawable[]{origin, drawable});

        int bottomLayerWidth;
        int bottomLayerHeight;
        // An intrinsic size of -1 means the drawable has none, so layer 1 takes origin's size.
        if (drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {

            bottomLayerWidth = origin.getIntrinsicWidth();
            bottomLayerHeight = origin.getIntrinsicHeight();
        } else if (drawable.getIntrinsicWidth() <= origin.getIntrinsicWidth()
                && drawable.getIntrinsicHeight() <= origin.getIntrinsicHeight()) {

            // The drawable fits inside origin in both directions, so it keeps its own size.
            bottomLayerWidth = drawable.getIntrinsicWidth();
            bottomLayerHeight = drawable.getIntrinsicHeight();
        } else {

            // The drawable is too large in some direction, so it is scaled into origin's box with
            // its aspect ratio kept. Origin 100x100 with drawable 200x100 gives ratio 2 >= 1, so
            // the size becomes 100 by 50. A 100x200 drawable gives ratio 0.5, so the size becomes
            // 50 by 100.
            float drawableAspectRatio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            float originAspectRatio = (float) origin.getIntrinsicWidth() / origin.getIntrinsicHeight();

            if (drawableAspectRatio >= originAspectRatio) {

                bottomLayerWidth = origin.getIntrinsicWidth();
                bottomLayerHeight = (int) (bottomLayerWidth / drawableAspectRatio);
            } else {

                bottomLayerHeight = origin.getIntrinsicHeight();
                bottomLayerWidth = (int) (bottomLayerHeight * drawableAspectRatio);
            }
        }

        // Index 1 is the drawable passed second; centering keeps it in the middle of origin's
        // bounds.
        stackedDrawable.setLayerSize(1, bottomLayerWidth, bottomLayerHeight);
        stackedDrawable.setLayerGravity(1, Gravity.CENTER);
        return stackedDrawable;
    }

    public static Drawable applyTint(Drawable drawable, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable result = drawable;
        if (drawable != null && tintList != null) {
            // mutate gives this drawable its own state, so later tint changes do not reach other
            // drawables that share its constant state. The input is returned untouched when
            // drawable or tintList is null.
            result = drawable.mutate();
            if (tintMode != null) {
                DrawableCompat.setTintMode(result, tintMode);
            }
        }

        return result;
    }

    public static int[] withCheckedState(int[] states) {
        // Never alters the input: it returns the input when it already holds state_checked, and
        // otherwise a modified copy. The scan stops at the first state_checked or zero entry, so
        // {A, 0, B} becomes {A, state_checked, B}.
        for (int index = 0; index < states.length; index++) {
            int state = states[index];
            if (state == android.R.attr.state_checked) {
                return states;
            }

            // A zero entry is a free slot that can take the checked state.
            if (state == 0) {
                int[] updated = (int[]) states.clone();
                updated[index] = android.R.attr.state_checked;
                return updated;
            }
        }

        // With neither a checked entry nor a free slot, one entry is appended: {A, B} becomes {A,
        // B, state_checked}, and an empty array becomes {state_checked}.
        int[] extended = Arrays.copyOf(states, states.length + 1);
        extended[states.length] = android.R.attr.state_checked;
        return extended;
    }

    public static void setOutlinePath(Outline outline, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 30 and later accept any path.
        if (sdkInt >= 30) {
            outline.setPath(path);
        } else if (sdkInt >= 29) {
            try {
                // On API 29, setConvexPath throws IllegalArgumentException for a path it cannot
                // use, and the outline then stays as it was.
                outline.setConvexPath(path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            // Below API 29 only convex paths are applied; any other path leaves the outline
            // untouched.
            outline.setConvexPath(path);
        }
    }

}
