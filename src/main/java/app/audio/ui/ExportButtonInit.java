/*
 * Prepares the export icon for the files page. It sets the margins and the export drawable tinted
 * in the theme's main text color. It then enables clicking and binds ExportClickAction with the
 * captured context, so taps route into the VIP check there.
 */
package app.audio.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import app.util.DpConverter;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ExportButtonInit extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final Context context;

    public ExportButtonInit(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(ImageView obj) {
        ImageView imageView = (ImageView) obj;
        // DpConverter.dimenFor checks the view and derives a size from 28. That size goes into the
        // margin call below.
        int dimenFor = DpConverter.dimenFor(imageView, "$this$imageView", 28);
        SubscriptionUtils.setMarginsDefault(imageView, 0, DimensionUtils.dp(60), dimenFor, 0, 9);
        imageView.setImageResource(R.drawable.ic_menu_export);
        // ColorStateList.valueOf wraps a single fixed color, so the tint keeps the color resolved
        // at setup time.
        imageView.setImageTintList(ColorStateList.valueOf(SubscriptionUtils.getThemeColor(imageView, R.color.text_main)));
        ViewClickBinder.enableClick(imageView);
        ViewClickBinder.bindClick(imageView, new ExportClickAction(this.context));
        return Unit.INSTANCE;
    }
}
