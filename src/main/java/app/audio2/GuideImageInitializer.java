package app.audio2;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.util.Lambda;

import com.cydetro.record.human.HumanGuideLayout;

import core.Unit;

import dimens.DpConverter;

import extensions.Extensions;

/**
 * Sets up the guide's close image. Clicking it hides the guide layout.
 */
public final class GuideImageInitializer extends Lambda implements functions.Function1 {

    public final HumanGuideLayout layout;

    public GuideImageInitializer(HumanGuideLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        ImageView view = (ImageView)p1;
        SubscriptionUtils.setMarginsDefault(view, 0, 0, DpConverter.imageMargin(view, "$this$imageView", 10), 0,  11);
        view.setImageResource(2131230908);
        // A new HideGuideHandler is created on each invoke.
        Extensions.onClick(view, new HideGuideHandler(this.layout));
        return Unit.INSTANCE;
    }
}
