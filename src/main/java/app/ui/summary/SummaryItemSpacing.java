package app.ui.summary;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import n0.N0_2;
import n0.h1_2;

import app.dimension.DimensionUtils;

/**
 * Adds 16 dp to the right of every item and nothing on the other sides.
 */
public final class SummaryItemSpacing extends N0_2
{

    // Override Methods 
    @Override
    public void c(Rect outRect, View view, RecyclerView parent, h1_2 state) 
    {
        Q4.m_2.f(outRect, "outRect");
        Q4.m_2.f(view, "view");
        Q4.m_2.f(parent, "parent");
        Q4.m_2.f(state, "state");
        // Computed on each call rather than cached.
        int right = DimensionUtils.dpToPx(Integer.valueOf(16));
        outRect.set(0, 0, right, 0);
    }
}
