package homeui;

import android.widget.TextView;

import app.billing.util.SubscriptionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleTextStyler extends Lambda implements Function1 {
    public static final TitleTextStyler INSTANCE = new TitleTextStyler();

    public TitleTextStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$textView");
        textView.setText(2131820587);
        textView.setTextSize(20.0f);
        textView.setTextColor(SubscriptionUtils.getThemeColor(textView, 2131100457));
        // Style 1 keeps the family, bold.
        textView.setTypeface(textView.getTypeface(), 1);
        return Unit.INSTANCE;
    }
}
