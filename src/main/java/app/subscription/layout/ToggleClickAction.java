package app.subscription.layout;

import android.view.View;
import android.widget.TextView;

import com.cydetro.record.subscription.ui.VipLayoutB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;

public final class ToggleClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TextView textView;
    public final VipLayoutB layout;

    public ToggleClickAction(TextView textView, VipLayoutB vipLayoutB) {
        super(1);
        this.textView = textView;
        this.layout = vipLayoutB;
    }

    @Override
    public final Unit invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ViewClickBinder.dispatchSelectionChange(this.textView);
        // isSelected is read after dispatchSelectionChange has run, so the value passed depends on
        // what that call did. Example: if the view ends up selected (true), the layout receives
        // false.
        VipLayoutB.updateSelection(this.layout, !this.textView.isSelected());
        return Unit.INSTANCE;
    }
}
