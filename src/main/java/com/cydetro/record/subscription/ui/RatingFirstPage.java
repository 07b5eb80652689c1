/*
 * One child only: a wrap-size image that the FrameLayout centres in whatever size the pager gives
 * the page.
 */
package com.cydetro.record.subscription.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.subscription.layout.ImageStyle;
import factory.ViewFactory;

/**
 * The first page of the ratings pager: the subscription illustration, centred.
 */
public final class RatingFirstPage extends FrameLayout {
    public final AppCompatImageView imageView;

    public RatingFirstPage(Context context) {
        super(context);
        this.imageView = ViewFactory.createImageView(this, -2, -2, ImageStyle.INSTANCE, 4);
        // Replacing the factory's params with FrameLayout params is what lets the gravity apply.
        this.imageView.setLayoutParams(new LayoutParams(-2, -2, Gravity.CENTER));
    }
}
