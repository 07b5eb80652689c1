package app.subscription.layout;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydetro.record.more.PrivacyActivity;
import com.cydetro.record.subscription.ui.AutoRenewLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AutoRenewLayout autoRenewLayout;

    public PrivacyPolicyClick(AutoRenewLayout autoRenewLayout) {
        super(1);
        this.autoRenewLayout = autoRenewLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The layout's Context starts the activity, not the tapped view's; the tapped view is only
        // checked for null.
        Context context = this.autoRenewLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intent intent = new Intent(context, PrivacyActivity.class);
        // Key and value are string literals, and the receiving activity must read the same
        // literals for the extra to be found.
        intent.putExtra("URL_TYPE", "AUTO_RENEW_URL");
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
