/*
 * Text view that narrows its measured width after a normal measure whenever some line does not
 * draw all of its characters. The view then ends up as wide as its widest drawn line plus padding,
 * instead of keeping the whole width it was offered.
 */
package com.cydetro.common;

import android.content.Context;
import android.text.Layout;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TrimAwareTextView extends AppCompatTextView {
    public TrimAwareTextView(Context context) {
        super(context);
    }

    // When a line is trimmed, shrink the width to the widest visible line.
    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so a width the parent fixed is never changed.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
            return;
        }
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        if (layout.getLineCount() == 0) {
            return;
        }
        int lineCount = layout.getLineCount();
        int lineStart = 0;
        while (true) {
            if (lineStart >= lineCount) {
                return;
            }
            int lineStart2 = lineStart + 1;
            // The visible end is short of the line end when the line's trailing characters, such
            // as trailing whitespace, are not drawn. The first such line triggers the shrink, and
            // if no line qualifies the loop returns with the width from super unchanged.
            if (layout.getLineVisibleEnd(lineStart) != layout.getLineEnd(lineStart)) {
                int lineCount2 = layout.getLineCount();
                float result = 0.0f;
                int line = 0;
                while (line < lineCount2) {
                    int startIdx = layout.getLineStart(line);
                    // The drawn width of a line is the horizontal distance from its start to its
                    // visible end. Math.abs keeps it positive for right-to-left text, where the
                    // end lies left of the start.
                    float end = Math.abs(layout.getPrimaryHorizontal(layout.getLineVisibleEnd(line)) - layout.getPrimaryHorizontal(startIdx));
                    if (end > result) {
                        result = end;
                    }
                    line++;
                }
                int width = getSuggestedMinimumWidth();
                int w = ((int) Math.ceil(result)) + getCompoundPaddingLeft();
                // For example, a widest line of 120.3 px with paddings of 8 and 8 gives 121 + 8 +
                // 8 = 137, which is raised to the suggested minimum width if that is larger.
                int width2 = Math.max(width, w + getCompoundPaddingRight());
                // The width only ever shrinks: a result at or above the width measured by super is
                // dropped.
                if (width2 < getMeasuredWidth()) {
                    setMeasuredDimension(width2, getMeasuredHeight());
                    return;
                }
                return;
            }
            lineStart = lineStart2;
        }
    }
}
