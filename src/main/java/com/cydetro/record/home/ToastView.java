/*
 * Builds a rounded, centred, white-on-dark message showing the no-network string, then measures
 * and lays itself out in its own constructor at 16 dp from the side and 4 dp from the top.
 */
package com.cydetro.record.home;

import factory.ViewFactory;

import app.home.views.ToastPresenter;

import app.util.DimensionUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class ToastView extends AppCompatTextView {

    public static final ToastPresenter Companion = new ToastPresenter(null);

    public ToastView(Context context) {
        super(context);
        setMinHeight(DimensionUtils.toPx(50));
        int px = DimensionUtils.toPx(32);
        int px2 = DimensionUtils.toPx(9);
        setPadding(px, px2, px, px2);
        setText(context.getString(R.string.no_network));
        setTextColor(-1);
        setTextSize(16.0f);
        ViewClickBinder.bindRoundedBackground(this, DimensionUtils.toPxFloat(8), 0, null, Color.parseColor("#102848"), 6);
        setGravity(17);
        int i = DimensionUtils.toPx(16);
        int i2 = DimensionUtils.toPx(4);
        // The width is the parent width less 16 dp on each side, passed as an EXACTLY spec
        // (1073741824), so the centred text spans that whole band.
        int parentWidth = ViewFactory.getParentWidth(this) - (i * 2);
        measure(View.MeasureSpec.makeMeasureSpec(parentWidth, 1073741824), -2);
        layout(i, i2, getMeasuredWidth() + i, getMeasuredHeight() + i2);
    }
}
