/*
 * Gives a view a two-layer background in one LayerDrawable. The bottom layer is a top-to-bottom
 * gradient and the top layer is a flat translucent black fill. Layers draw in array order, so the
 * flat fill darkens the gradient evenly. The gradient still leaves the top edge darker than the
 * bottom. The shared INSTANCE holds no state and builds fresh drawables on each call.
 */
package app.subscription.layout;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GradientOverlayStyle extends Lambda<Unit> implements Function1<View, Unit> {

    public static final GradientOverlayStyle INSTANCE = new GradientOverlayStyle();

    public GradientOverlayStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "$this$view");
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The fade runs from 0x32 alpha to fully transparent. The second string has eight digits and
        // a zero alpha byte.
        gradientDrawable.setColors(new int[]{Color.parseColor("#3200080F"), Color.parseColor("#0000080F")});
        // TOP_BOTTOM maps the first array color to the top edge and the last to the bottom.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // A separate drawable is needed because one GradientDrawable holds either a gradient or a
        // solid color, not both.
        GradientDrawable overlayDrawable = new GradientDrawable();
        overlayDrawable.setColor(ColorStateList.valueOf(Color.parseColor("#48000000")));
        // LayerDrawable stretches each layer to the view's bounds. Swapping the array order would
        // put the gradient over the flat fill.
        view.setBackground(new LayerDrawable(new GradientDrawable[]{gradientDrawable, overlayDrawable}));
        return Unit.INSTANCE;
    }
}
