/*
 * A vertical LinearLayout of two texts built in the constructor. The fields are public so the code
 * filling a page can set their text directly.
 */
package com.cydetro.record.subscription.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.subscription.layout.CaptionTextStyle2;
import app.subscription.layout.SizedTextStyle;
import app.util.DimensionUtils;
import factory.ViewFactory;

/**
 * One review page of the ratings pager: the review text over the reviewer's name, centred; the
 * adapter fills both.
 */
public final class RatingNormalPage extends LinearLayout {
    public final AppCompatTextView titleView;
    public final AppCompatTextView footerView;

    public RatingNormalPage(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = DimensionUtils.dp(16);
        // Padding goes on the sides only, so a full-width review wraps inside the page.
        setPadding(padding, 0, padding, 0);
        this.titleView = ViewFactory.createTextView(this, -1, -2, new SizedTextStyle(null, Float.valueOf(14.0f)), 4);
        this.footerView = ViewFactory.createTextView(this, -2, -2, CaptionTextStyle2.INSTANCE, 4);
        // The 8 dp gap above the name comes from the name's own top padding, not from a margin.
        this.footerView.setPadding(0, DimensionUtils.dp(8), 0, 0);
    }
}
