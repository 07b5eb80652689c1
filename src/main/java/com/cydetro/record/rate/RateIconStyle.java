/*
 * Sets the rate dialog's icon image and its 16 dp top and right margins.
 */
package com.cydetro.record.rate;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Rate dialog icon: the no-rating face, 16dp from the top and end.
 */
public final class RateIconStyle extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final RateIconStyle INSTANCE = new RateIconStyle();

    public RateIconStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(Object p1) {
        ImageView imageView = (ImageView) p1;
        imageView.setImageResource(R.drawable.ic_rate_0);
        // Margins apply only if the ImageView already has MarginLayoutParams, so this must run
        // after the view is added to RateLayout.
        RateDimens.margins(imageView, 0, 16, 16, 0);
        return Unit.INSTANCE;
    }
}
