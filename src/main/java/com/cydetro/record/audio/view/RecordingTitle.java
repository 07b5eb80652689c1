/*
 * Text view preset with 16 dp horizontal and 14 dp vertical padding, the theme's third text colour
 * and 17 sp text, since setTextSize(float) uses sp.
 */
package com.cydetro.record.audio.view;

import app.billing.util.SubscriptionUtils;

import app.util.DimensionUtils;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import com.cydetro.record.R;

public final class RecordingTitle extends AppCompatTextView {
    public RecordingTitle(Context context) {
        super(context);

        setPadding(DimensionUtils.toPxInt(16), DimensionUtils.toPxInt(14), DimensionUtils.toPxInt(16), DimensionUtils.toPxInt(14));
        setTextColor(SubscriptionUtils.getThemeColor(this, R.color.text_third));
        setTextSize(17.0f);
    }
}
