/*
 * Item decoration that gives every item a 16-dp gap on its right side and no offset on the other
 * sides, whatever the item's position, so the last item gets the gap as well.
 */
package app.ui.summary;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryItemSpacing extends RecyclerView.ItemDecoration
{

    // Override Methods 
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) 
    {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int right = DimensionUtils.dpToPx(Integer.valueOf(16));
        outRect.set(0, 0, right, 0);
    }
}
