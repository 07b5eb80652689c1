/*
 * Draws divider lines between RecyclerView rows using an inset drawable. For each middle child it
 * reads the decorated bounds and paints the drawable as a strip that ends at that child's bottom
 * edge. The strip is shifted by the child's translationY, so dividers follow rows that are moving.
 */
package app.more;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class InsetDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Scratch rect that is overwritten for each child, so no rectangle is allocated per draw.
     */
    public final Rect bounds = new Rect();
    public final InsetDrawable drawable;

    public InsetDividerDecoration(InsetDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // save and restore keep any canvas state change made while drawing from affecting later
        // drawing on the same canvas.
        c.save();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getRight() - parent.getPaddingRight();
        // Example: with 5 children, i runs from 1 to 3; with 2 or fewer children, the loop body
        // never runs.
        int length = childCount - 1;
        // no divider is drawn for the first and the last child
        for (int i = 1; i < length; i++) {
            View child = parent.getChildAt(i);
            if (child != null) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Example: bounds.bottom 200 and translationY 3.6, which rounds to 4, give top
                // 204.
                int top = bounds.bottom + MathKt.roundToInt(child.getTranslationY());
                // The strip sits above the edge: an intrinsic height of 1 gives vertical bounds
                // 203 to 204.
                int bottom = top - drawable.getIntrinsicHeight();
                drawable.setBounds(left, bottom, right, top);
                drawable.draw(c);
            }
        }
        c.restore();
    }
}
