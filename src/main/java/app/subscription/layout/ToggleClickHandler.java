/*
 * Click action for the switch button: it plays ViewClickBinder.animatePress on that button, then
 * calls VipLayoutA.applySelection with the negation of the button's selected state.
 */
package app.subscription.layout;

import android.view.View;
import android.widget.TextView;

import com.cydetro.record.subscription.ui.VipLayoutA;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ViewClickBinder;

/**
 * 切换按钮的点击处理逻辑。
 */
public final class ToggleClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final VipLayoutA layout;
    public final TextView button;

    public ToggleClickHandler(TextView view, VipLayoutA layout) {
        super(1);
        this.button = view;
        this.layout = layout;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        TextView textView = (TextView) this.button;
        VipLayoutA thisRef = this.layout;
        ViewClickBinder.animatePress(textView);
        // The button's state is read before applySelection runs; e.g. an unselected button passes
        // true and a selected one false. The tapped view is not used.
        VipLayoutA.applySelection(thisRef, !this.button.isSelected());
        return Unit.INSTANCE;
    }
}
