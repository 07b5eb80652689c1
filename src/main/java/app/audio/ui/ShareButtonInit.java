/*
 * Prepares the share icon. It sets margins and uniform padding from 8 dp and the share drawable.
 * It then rebinds its click to MoreButtonClickAction, so tapping it opens the same item menu as
 * the more button for the layout's playing record. It does not change the icon's visibility.
 */
package app.audio.ui;

import android.content.Context;
import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import app.view.ViewClickBinder;
import com.cydetro.record.play.AudioPlayLayout;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ShareButtonInit extends Lambda implements Function1 {
    public final AudioPlayLayout layout;
    public final Context context;

    public ShareButtonInit(AudioPlayLayout layout, Context context) {
        super(1);
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        Integer spacing = 8;
        // The boxed spacing is converted separately for each margin value that uses it.
        SubscriptionUtils.setMarginsDefault(imageView, 0, DimensionUtils.dp(spacing), DimensionUtils.dp(spacing), 0, 9);
        // One dp conversion is reused for all four padding sides.
        int padding = DimensionUtils.dp(spacing);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageResource(R.drawable.ic_share_audio);
        ViewClickBinder.resetClick(imageView);
        // The action receives this image view as the menu anchor.
        ViewClickBinder.bindClick(imageView, new MoreButtonClickAction(imageView, this.layout, this.context));
        return Unit.INSTANCE;
    }
}
