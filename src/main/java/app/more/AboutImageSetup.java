/*
 * Sets up the logo image on the about screen. It shows the logo drawable and binds an
 * EnableDebugClick, which marks the shared AboutLayout as expanded when the logo is clicked. When
 * ViewFactory.isSupported accepts the view, it also lays a theme-coloured foreground over the
 * image.
 */
package app.more;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import factory.ViewFactory;

import com.cydetro.record.more.ui.AboutLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class AboutImageSetup extends Lambda implements Function1 {
    /**
     * Passed unchanged to EnableDebugClick, so the expanded flag is set on the layout that owns
     * this image.
     */
    public final AboutLayout layout;

    public AboutImageSetup(AboutLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        ImageView imageView = (ImageView) p1;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        imageView.setImageResource(R.drawable.img_about_logo);
        ViewClickBinder.bindClick(imageView, new EnableDebugClick(this.layout));
        // Without support the image shows with no foreground overlay; the drawable and click
        // binding above still apply.
        if (ViewFactory.isSupported(imageView)) {
            imageView.setForeground(new ColorDrawable(SubscriptionUtils.getThemeColor(imageView, R.color.overlay_about_image)));
        }
        return Unit.INSTANCE;
    }
}
