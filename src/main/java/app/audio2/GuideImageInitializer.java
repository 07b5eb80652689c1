/*
 * Configures an ImageView as the guide's close control. It sets margins from a DpConverter value
 * of 10 and the dark close icon, then binds a click that hides the captured guide layout.
 */
package app.audio2;

import app.view.ViewClickBinder;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Lambda;

import com.cydetro.record.human.HumanGuideLayout;

import kotlin.Unit;

import app.util.DpConverter;
import com.cydetro.record.R;


public final class GuideImageInitializer extends Lambda implements kotlin.jvm.functions.Function1 {

    public final HumanGuideLayout layout;

    public GuideImageInitializer(HumanGuideLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        ImageView view = (ImageView)p1;
        SubscriptionUtils.setMarginsDefault(view, 0, 0, DpConverter.imageMargin(view, "$this$imageView", 10), 0,  11);
        view.setImageResource(R.drawable.ic_close_dark);
        // A fresh HideGuideHandler is built on each invocation, but every one holds this same
        // layout.
        ViewClickBinder.bindClick(view, new HideGuideHandler(this.layout));
        return Unit.INSTANCE;
    }
}
