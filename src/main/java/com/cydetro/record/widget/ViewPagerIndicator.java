/*
 * Row of dots showing how many pages a ViewPager2 adapter holds and which page is current.
 * Measuring and drawing both read the page count from the pager's adapter, and a missing pager or
 * adapter counts as zero pages. The current item is drawn as a larger white dot, the rest as
 * smaller grey ones, all centred on the view's vertical middle. The host assigns the pager field.
 */
package com.cydetro.record.widget;

import kotlin.jvm.internal.Intrinsics;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPagerIndicator extends View {
    public final int activeDiameter;
    public final Paint inactivePaint;
    public final Paint activePaint;
    public final int inactiveDiameter;
    public final int spacing;
    public ViewPager2 viewPager;

    public ViewPagerIndicator(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#858789"));
        this.inactivePaint = paint;
        Paint paint2 = new Paint(1);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        paint2.setColor(-1);
        this.activePaint = paint2;
        this.inactiveDiameter = DimensionUtils.dp(Double.valueOf(3.5d));
        this.activeDiameter = DimensionUtils.dp(Double.valueOf(5.5d));
        // Every dot gets a slot one large diameter wide, followed by this spacing, whatever its
        // own size.
        this.spacing = DimensionUtils.dp(10);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        int count;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float height = getHeight() / 2.0f;
        ViewPager2 viewPager2 = this.viewPager;
        RecyclerView.Adapter adapter;
        if (viewPager2 != null && (adapter = viewPager2.getAdapter()) != null) {
            count = adapter.getItemCount();
        } else {
            count = 0;
        }
        ViewPager2 currentPager = this.viewPager;
        // An index outside 0 to count - 1 leaves every dot grey.
        int currentItem = currentPager != null ? currentPager.getCurrentItem() : 0;
        // Dots are drawn from index 0 up to count - 1, so count dots appear. With no
        // pager, count is 0 and nothing is drawn.
        int index = 0;
        if (count <= 0) {
            return;
        }
        while (true) {
            // Small dots share the large dots' centres because each slot uses activeDiameter. For
            // example, with activeDiameter 16 and spacing 30, dot 2 is centred at (30 + 16) * 2 +
            // 8 = 100.
            float x = ((this.spacing + this.activeDiameter) * index) + (this.activeDiameter / 2.0f);
            if (index == currentItem) {
                canvas.drawCircle(x, height, this.activeDiameter / 2.0f, this.activePaint);
            } else {
                canvas.drawCircle(x, height, this.inactiveDiameter / 2.0f, this.inactivePaint);
            }
            if (index == count - 1) {
                return;
            } else {
                index++;
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count;
        ViewPager2 viewPager2 = this.viewPager;
        RecyclerView.Adapter adapter;
        if (viewPager2 != null && (adapter = viewPager2.getAdapter()) != null) {
            count = adapter.getItemCount();
        } else {
            count = 0;
        }
        // Width fits count large dots and the gaps between them. For example, 3 pages with
        // diameter 16 and spacing 30 give 48 + 60 = 108 before resolveSize. Height is one large
        // dot.
        setMeasuredDimension(View.resolveSize((this.activeDiameter * count) + ((count - 1) * this.spacing), widthMeasureSpec), View.resolveSize(this.activeDiameter, heightMeasureSpec));
    }
}
