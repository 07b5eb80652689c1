package app.subscription.layout;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cydetro.record.subscription.ui.VipLayoutE;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class VipTitleStyleA extends Lambda<Unit> implements Function1<Object, Unit> {
    public final VipLayoutE layout;

    public VipTitleStyleA(VipLayoutE vipLayoutE) {
        super(1);
        this.layout = vipLayoutE;
    }

    @Override
    public final Unit invoke(Object obj) {
        TextView $this$textView = (TextView) obj;
        Intrinsics.checkNotNullParameter($this$textView, "$this$textView");
        // iconLabel is called on the captured layout, so that layout must be able to build the
        // text whenever this block runs.
        $this$textView.setText(this.layout.iconLabel(R.string.vip_title_unlock, R.drawable.ic_vip_title_star));
        $this$textView.setTextSize(17.0f);
        $this$textView.setTextColor(-1);
        // Style 1 is Typeface.BOLD.
        $this$textView.setTypeface(Typeface.create("sans-serif", 1));
        $this$textView.setGravity(17);
        return Unit.INSTANCE;
    }
}
