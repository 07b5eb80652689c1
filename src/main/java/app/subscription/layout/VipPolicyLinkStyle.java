package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;
import com.cydetro.record.subscription.ui.VipLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;

public final class VipPolicyLinkStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;
    public final VipLayoutB vipLayout;

    public VipPolicyLinkStyle(VipLayoutB vipLayoutB, Context context) {
        super(1);
        this.vipLayout = vipLayoutB;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        // horizontalPadding is read when the style runs; a later change to it does not move this
        // view.
        SubscriptionUtils.setMarginsDefault(view, 0, 0, this.vipLayout.horizontalPadding, 0, 11);
        view.setText(R.string.privacy_policy_link);
        view.setTextSize(11.0f);
        // Six hex digits give an opaque gray.
        view.setTextColor(Color.parseColor("#8B8B8B"));
        // setFlags(8) replaces the paint flags with UNDERLINE_TEXT_FLAG alone.
        view.getPaint().setFlags(8);
        ViewClickBinder.bindClick(view, new ContextClickAction2(this.context));
        return Unit.INSTANCE;
    }
}
