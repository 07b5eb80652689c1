package app.subscription.layout;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;

public final class TipsRecyclerStyle extends Lambda<Unit> implements Function1<RecyclerView, Unit> {
    public static final TipsRecyclerStyle instance = new TipsRecyclerStyle();

    public TipsRecyclerStyle() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(RecyclerView recyclerView) {
        RecyclerView view = recyclerView;
        Intrinsics.checkNotNullParameter(view, "$this$recyclerView");
        int px = DimensionUtils.toPx(24);
        SubscriptionUtils.setMarginsDefault(view, DimensionUtils.toPx(26), px, DimensionUtils.toPx(26), 0, 8);
        // Each call builds its own adapter, so two styled lists never share one adapter instance.
        view.setAdapter(new TipsAdapter());
        // 2 is View.OVER_SCROLL_NEVER.
        view.setOverScrollMode(2);
        return Unit.INSTANCE;
    }
}
