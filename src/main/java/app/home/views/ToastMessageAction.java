/*
 * Callback that takes a string result and ignores its value. Every call shows the same action_done
 * toast on the stored activity.
 */
package app.home.views;

import com.cydetro.record.home.MainActivity;
import app.util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ToastMessageAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public ToastMessageAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        DimensionUtils.showToast(this.activity, R.string.action_done);
        return Unit.INSTANCE;
    }
}
