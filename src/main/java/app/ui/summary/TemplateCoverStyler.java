/*
 * Styles a template cover image as a circle. It center-crops the image, sets a corner radius of
 * half the cover size, and sets a background that switches between a plain fill and a fill with a
 * 1.5 dp brand-colored stroke. It also wires clicks to TemplateCoverClickHandler.
 */
package app.ui.summary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydetro.record.play.summary.TemplateCoverView;

import app.view.ViewClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class TemplateCoverStyler extends Lambda<Unit> implements Function1<ShapeableImageView, Unit> {
    public final TemplateCoverView coverView;
    public final Context context;

    public TemplateCoverStyler(TemplateCoverView coverView, Context context) {
        super(1);
        this.coverView = coverView;
        this.context = context;
    }

    @Override
    public final Unit invoke(ShapeableImageView obj) {
        ShapeableImageView shapeableImageView = (ShapeableImageView) obj;
        Intrinsics.checkNotNullParameter(shapeableImageView, "$this$shapeableImageView");
        shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TemplateCoverView coverView = this.coverView;
        // Half of coverSize on every corner makes a circle when the view is square. For example,
        // coverSize 48 gives a radius of 24.
        float cornerRadius = coverView.coverSize / 2.0f;
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
        builder.setAllCornerSizes(cornerRadius);
        shapeableImageView.setShapeAppearanceModel(builder.build());
        float drawableRadius = coverView.coverSize / 2.0f;
        int strokeWidth = DimensionUtils.dp(1.5d);
        int strokeColor = SubscriptionUtils.color(shapeableImageView, R.color.brand_primary);
        // The bordered and plain drawables share the radius and the fill color and differ only in
        // the stroke. stateDrawable decides which one is shown for the view's state.
        GradientDrawable borderedDrawable = ViewClickBinder.roundedDrawable(drawableRadius, strokeWidth, strokeColor, SubscriptionUtils.color(shapeableImageView, R.color.bg_template_cover));
        GradientDrawable plainDrawable = ViewClickBinder.roundedDrawable(drawableRadius, 0, null, SubscriptionUtils.color(shapeableImageView, R.color.bg_template_cover));
        shapeableImageView.setBackground(ViewClickBinder.stateDrawable(shapeableImageView, plainDrawable, borderedDrawable));
        // Cleared explicitly so the cover starts in its unselected state.
        shapeableImageView.setSelected(false);
        ViewClickBinder.setOnClick(shapeableImageView, new TemplateCoverClickHandler(coverView, this.context));
        return Unit.INSTANCE;
    }
}
