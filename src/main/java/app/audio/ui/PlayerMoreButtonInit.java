/*
 * Prepares the player's more button. It applies margins and uniform padding from 8 dp and the more
 * icon. It then replaces any click handler with MoreButtonClickAction for the layout and context,
 * and hides the button.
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

public final class PlayerMoreButtonInit extends Lambda implements Function1 {
    public final Context context;
    public final AudioPlayLayout layout;

    public PlayerMoreButtonInit(Context context, AudioPlayLayout layout) {
        super(1);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        // The one spacing value feeds both the margin call and the padding, each converted through
        // DimensionUtils.dp.
        Integer spacing = 8;
        SubscriptionUtils.setMarginsDefault(imageView, 0, DimensionUtils.dp(spacing), 0, 0, 13);
        int padding = DimensionUtils.dp(spacing);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageResource(R.drawable.ic_player_more);
        // Click state is reset before the new action is bound.
        ViewClickBinder.resetClick(imageView);
        ViewClickBinder.bindClick(imageView, new MoreButtonClickAction(imageView, this.layout, this.context));
        // 8 is View.GONE, so the button is hidden and takes no layout space, yet its click stays
        // bound in case it is shown later.
        imageView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
