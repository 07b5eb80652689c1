/*
 * Styles the record button ImageView with margins, the ic_tab_record drawable and a click handler.
 * That handler is a RecordTabClick bound to the same layout, so a tap reports tab index 1 through
 * this layout's tabSelectedAction.
 */
package app.home.views;

import android.widget.ImageView;

import com.cydetro.record.home.HomeNavigationLayout;
import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.DpConverter;
import app.view.ViewClickBinder;
import com.cydetro.record.R;

public final class RecordImageButtonStyle extends Lambda implements Function1 {
    public final HomeNavigationLayout layout;

    public RecordImageButtonStyle(HomeNavigationLayout homeNavigationLayout) {
        super(1);
        this.layout = homeNavigationLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        SubscriptionUtils.setMarginsDefault(imageView, 0, DpConverter.dpForImage(imageView, "$this$imageView", 10), 0, 0, 13);
        imageView.setImageResource(R.drawable.ic_tab_record);
        ViewClickBinder.bindClick(imageView, new RecordTabClick(this.layout));
        return Unit.INSTANCE;
    }
}
