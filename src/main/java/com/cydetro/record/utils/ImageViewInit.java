/*
 * Turns the ImageView it is given into the layout's close button. The view gets 16 dp padding on
 * each side, the dark close icon and a click effect. A click then runs the layout's dismiss
 * callback through LayoutClickAction.
 */
package com.cydetro.record.utils;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class ImageViewInit extends Lambda implements Function1 {
    public final AudioDurationLimitedLayout layout;

    public ImageViewInit(AudioDurationLimitedLayout audioDurationLimitedLayout) {
        super(1);
        this.layout = audioDurationLimitedLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not an ImageView.
        ImageView imageView = (ImageView) obj;
        int s = DimensionUtils.dp(16);
        imageView.setPadding(s, s, s, s);
        imageView.setImageResource(R.drawable.ic_close_dark);
        ViewClickBinder.applyClickEffect(imageView);
        // The new click handler holds the same layout, so the callback is read from it when the
        // click happens.
        ViewClickBinder.setOnClick(imageView, new LayoutClickAction(this.layout));
        return Unit.INSTANCE;
    }
}
