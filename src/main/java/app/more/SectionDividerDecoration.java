/*
 * RecyclerView decoration for a sectioned list. Between a type-1 row and a following type-1 row,
 * it reserves and paints a 0.5 dp divider inset 16 dp from the left. Over the list it pins a 36 dp
 * header that shows the first visible row's tag, and a type-0 row arriving next pushes that header
 * up. The three Paints and the text baseline are computed once in the constructor and reused on
 * every draw pass.
 */
package app.more;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import com.cydetro.record.R;

public final class SectionDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Paint in bg_window colour, used for the dividers drawn in onDraw.
     */
    public final Paint dividerPaint;
    /**
     * Distance in pixels from the header's bottom edge up to the text baseline.
     */
    public final int headerTextBaseline;
    public final Paint headerTextPaint;
    public final Paint headerPaint;
    /**
     * 0.5 dp in pixels; the gap reserved in getItemOffsets and the rectangle painted in onDraw
     * both use it, so they always match.
     */
    public final int dividerHeight = DimensionUtils.dpToPx(0.5d);
    /**
     * Full height of the pinned header before it is pushed up.
     */
    public final int headerHeight = DimensionUtils.dpToPx(36);

    public SectionDividerDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        Paint dividerLine = new Paint();
        dividerLine.setColor(context.getResources().getColor(R.color.bg_window));
        this.dividerPaint = dividerLine;

        Paint headerBackground = new Paint();
        headerBackground.setColor(context.getResources().getColor(R.color.white_surface));
        this.headerPaint = headerBackground;

        Paint headerText = new Paint();
        headerText.setTextSize(DimensionUtils.dpToPxF(14));
        headerText.setColor(context.getResources().getColor(R.color.text_muted));
        // Style 1 is Typeface.BOLD.
        headerText.setTypeface(Typeface.create("sans-serif", 1));

        Paint.FontMetricsInt metrics = headerText.getFontMetricsInt();
        // Ascent is negative and descent positive, so the absolute sum is ascent minus descent in
        // magnitude; for example, -13 and 4 give 9.
        int textHeight = Math.abs(metrics.ascent + metrics.descent);
        // This centres the text vertically. For example, a 108 px header and a 30 px text height
        // give 54 - 15 = 39, so the baseline sits 39 px above the bottom, using integer division.
        this.headerTextBaseline = (headerHeight / 2) - (textHeight / 2);
        this.headerTextPaint = headerText;
    }

    // True when this item and the next one both have view type 1.
    public static boolean isEmptyGroupHeader(RecyclerView recyclerView, View view) {
        // The position stays -1 when the view has no holder.
        int adapterPosition = -1;
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);

        if (viewHolder != null) {
            adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        }

        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With no adapter, both types are -1, so the test is false and no divider is added.
        int currentItemType = adapter != null ? adapter.getItemViewType(adapterPosition) : -1;

        RecyclerView.Adapter<?> adapter2 = recyclerView.getAdapter();
        int nextItemType = adapter2 != null ? adapter2.getItemViewType(adapterPosition + 1) : -1;

        return currentItemType == 1 && nextItemType == 1;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);

        // The bottom inset equals the divider height, giving onDraw a strip below the row that no
        // neighbour covers.
        if (isEmptyGroupHeader(recyclerView, view)) {
            rect.bottom = this.dividerHeight;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        float left = recyclerView.getPaddingLeft();
        float right = recyclerView.getRight() - recyclerView.getPaddingRight();

        Iterator iterator = ViewGroupKt.getChildren(recyclerView).iterator();
        while (true) {
            Iterator viewIterator = iterator;
            if (!viewIterator.hasNext()) {
                break;
            }

            View childView = (View) viewIterator.next();
            // This is the same test used in getItemOffsets, so the paint lands in the reserved
            // strip from the child's bottom down dividerHeight pixels.
            if (isEmptyGroupHeader(recyclerView, childView)) {
                float top = childView.getBottom();
                float bottom = top + this.dividerHeight;
                // The left edge is indented 16 dp past the padding, while the right edge reaches
                // the padded right side.
                canvas.drawRect(left + DimensionUtils.dpToPx(16), top, right, bottom, this.dividerPaint);
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The header bottom starts a full header height below the top padding.
        int yPos = recyclerView.getPaddingTop() + this.headerHeight;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the cast gives null and no pinned header is drawn.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (layoutManager instanceof LinearLayoutManager ? layoutManager : null) == null ? null : (LinearLayoutManager) layoutManager;

        if (linearLayoutManager != null) {
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(firstVisiblePosition);

            // If no holder is laid out at the first visible position, nothing is drawn.
            if (holder != null) {
                Intrinsics.checkNotNullExpressionValue(holder.itemView, "holder.itemView");

                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                int nextItemType = adapter != null ? adapter.getItemViewType(firstVisiblePosition + 1) : -1;

                // When the next row is type 0, the header bottom is clamped to that row's top, so
                // the header slides up as the row scrolls in; for example, a yPos of 120 and a
                // next top of 80 give a bottom of 80.
                if (nextItemType == 0) {
                    int i = firstVisiblePosition + 1;
                    RecyclerView.ViewHolder nextHolder = recyclerView.findViewHolderForLayoutPosition(i);
                    View nextHeaderView = nextHolder != null ? nextHolder.itemView : null;
                    if (nextHeaderView != null) {
                        int headerTopEdge = nextHeaderView.getTop();
                        if (yPos > headerTopEdge) {
                            yPos = headerTopEdge;
                        }
                    }
                }

                float left = recyclerView.getPaddingLeft();
                float top = recyclerView.getPaddingTop();
                float right = recyclerView.getRight() - recyclerView.getPaddingRight();
                float bottomEdge = yPos;

                // The background runs from the top padding to the possibly clamped bottom and
                // covers the rows underneath.
                canvas.drawRect(left, top, right, bottomEdge, this.headerPaint);
                // The label is the first visible row's tag, so every such row needs a non-null tag
                // or toString throws. The text starts 20 dp from the left at headerTextBaseline
                // above the bottom, so it moves up with the header.
                canvas.drawText(
                    holder.itemView.getTag().toString(),
                    left + DimensionUtils.dpToPx(20),
                    bottomEdge - this.headerTextBaseline,
                    this.headerTextPaint
                );
            }
        }
    }
}
