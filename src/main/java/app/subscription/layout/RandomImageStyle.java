/*
 * Shows one icon drawn at random from layout.iconIds, with margins from setMarginsDefault and a
 * 10dp rounded outline.
 */
package app.subscription.layout;

import android.widget.ImageView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.subscription.ui.VipLayoutD;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

import java.util.Random;

/**
 * 随机图标展示的样式配置。
 */
public final class RandomImageStyle extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final VipLayoutD layout;

    public RandomImageStyle(VipLayoutD layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Unit invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "$this$imageView");
        SubscriptionUtils.setMarginsDefault(imageView, DimensionUtils.dp(14), DimensionUtils.dp(12), DimensionUtils.dp(14), 0, 8);
        // nextInt(length) gives an index from 0 to length - 1; e.g. three icons give 0, 1 or 2. An
        // empty array makes nextInt throw IllegalArgumentException. A new Random is made at each
        // call.
        imageView.setImageResource(this.layout.iconIds[new Random().nextInt(this.layout.iconIds.length)]);
        SubscriptionUtils.setRoundedOutline(imageView, DimensionUtils.dpFloat(10));
        return Unit.INSTANCE;
    }
}
