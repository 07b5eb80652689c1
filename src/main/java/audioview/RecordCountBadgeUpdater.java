/*
 * Shows a count on the bar's deleteLabel, used here as a badge. The label is hidden when the count
 * is 0 or less; otherwise it shows the count, switching to a formatted string resource from 99 up.
 */
package audioview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydetro.record.R;
import com.cydetro.record.audio.view.RecordFunctionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordCountBadgeUpdater extends Lambda implements Function1 {
    public final RecordFunctionBar $bar;
    public final Context $context;

    public RecordCountBadgeUpdater(RecordFunctionBar recordFunctionBar, Context context) {
        super(1);
        this.$bar = recordFunctionBar;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Integer num = (Integer) value;
        RecordFunctionBar recordFunctionBar = this.$bar;
        View badge = recordFunctionBar.deleteLabel;
        // A null count throws here before any view is touched.
        Intrinsics.checkNotNullExpressionValue(num, "num");
        badge.setVisibility(num.intValue() > 0 ? 0 : 8);
        TextView badgeText = recordFunctionBar.deleteLabel;
        String str;
        // 99 is the first value routed to R.string.function_count: 98 shows "98", while 99 or 150
        // are passed as the format argument.
        if (num.intValue() < 99) {
            str = String.valueOf(num);
        } else {
            Object[] args = {num};
            str = this.$context.getString(R.string.function_count, args);
        }
        badgeText.setText(str);
        return Unit.INSTANCE;
    }
}
