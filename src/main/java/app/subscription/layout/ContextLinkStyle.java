package app.subscription.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cydetro.record.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;

public final class ContextLinkStyle extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Context context;

    public ContextLinkStyle(Context context) {
        super(1);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView view = textView;
        Intrinsics.checkNotNullParameter(view, "$this$textView");
        view.setText(R.string.auto_renew_terms);
        view.setTextSize(11.0f);
        // Six hex digits give an opaque gray; parseColor reads the string on each call.
        view.setTextColor(Color.parseColor("#8B8B8B"));
        // setFlags replaces the paint's whole flag set with 8, which is UNDERLINE_TEXT_FLAG,
        // rather than adding to the existing flags.
        view.getPaint().setFlags(8);
        ViewClickBinder.bindClick(view, new ContextLinkClick(this.context));
        return Unit.INSTANCE;
    }
}
