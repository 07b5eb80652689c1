/*
 * Draws a seek bar with dots at given progress values, coloring each dot as covered or uncovered
 * by whether it lies at or left of the thumb's left edge. setMarks supplies the values and
 * setDotColors the two color resource ids. onDraw runs after the normal bar drawing, so the dots
 * paint over the track and thumb.
 */
package com.cydetro.record.play;



import app.audio.ui.DotColors;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import com.cydetro.record.R;

public final class MilestoneSeekBar extends AppCompatSeekBar {
    public DotColors dotColors;
    /**
     * Starts empty, so no dots are drawn until setMarks is called.
     */
    public List milestones = CollectionsKt.emptyList();
    public final Paint paint;

    public MilestoneSeekBar(Context context) {
        super(context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives smooth circle edges.
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        this.paint = paint2;
        // Holds color resource ids, which are resolved through the context at draw time.
        this.dotColors = new DotColors(R.color.milestone_covered, R.color.milestone_uncovered);
    }

    public final void setDotColors(DotColors dotColors2) {
        this.dotColors = dotColors2;
    }

    public final void setMarks(List<Integer> list) {
        // A null list is ignored and the previous marks stay.
        if (list != null) {
            this.milestones = list;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = getProgressDrawable().getBounds();
        int width = bounds.width();
        int i = bounds.left;
        // Track and thumb bounds are relative to the padded area, so the left padding is added to
        // both to compare them in the same coordinates.
        int paddingLeft = getPaddingLeft() + i;
        int i2 = getThumb().getBounds().left;
        int paddingLeft2 = getPaddingLeft() + i2;
        float centerY = bounds.centerY();
        float t = DimensionUtils.dpToPxF(4);
        for (Object intValue : this.milestones) {
            int intValue2 = ((Number) intValue).intValue();
            // Values above max are clamped to max and land at the track's right end. With max 100,
            // width 400 and left 20, a mark of 25 gives x = 20 + 100 = 120, and a mark of 150
            // gives x = 420.
            float a = ((float) RangesKt.coerceAtMost(intValue2, getMax())) / ((float) getMax());
            float f = ((float) width) * a;
            Paint paint2 = this.paint;
            float f2 = ((float) paddingLeft) + f;
            // Dots ahead of the thumb use the uncovered color.
            if (f2 > ((float) paddingLeft2)) {
                DotColors dotColors2 = this.dotColors;
                Context context = getContext();
                paint2.setColor(context.getColor(dotColors2.uncovered));
            } else {
                DotColors dotColors3 = this.dotColors;
                Context context2 = getContext();
                paint2.setColor(context2.getColor(dotColors3.covered));
            }
            // Each dot has a 4 dp radius and is centered vertically on the track.
            canvas.drawCircle(f2, centerY, t, paint2);
        }
    }
}
