package app.subscription.layout;

import android.content.Context;
import android.widget.TextView;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DimensionUtils;
import app.view.ViewClickBinder;

public final class PromoLinkStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;

    public PromoLinkStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setPadding(DimensionUtils.toPx(10), DimensionUtils.toPx(6), DimensionUtils.toPx(10), DimensionUtils.toPx(6));
        view.setText(R.string.check_offers);
        // -1 is opaque white.
        view.setTextColor(-1);
        view.setTextSize(10.0f);
        // setPaintFlags(8) sets the whole flag set to UNDERLINE_TEXT_FLAG rather than adding it to
        // the current flags.
        view.setPaintFlags(8);
        ViewClickBinder.bindClick(view, new ContextCloseClick(this.context));
        return Unit.INSTANCE;
    }
}
