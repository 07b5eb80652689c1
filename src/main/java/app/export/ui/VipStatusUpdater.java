/*
 * Refreshes the VIP status layout on each TimerState. The badge shows the free minutes from
 * FileQuota, the title shows the used minutes, and the progress bar's max is the free minutes.
 */
package app.export.ui;

import android.content.Context;

import com.cydetro.record.vip.VipStatusLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import audio.limit.FileQuota;
import audio.limit.TimerState;
import com.cydetro.record.R;

public final class VipStatusUpdater extends Lambda implements Function1 {
    public final Context context;
    public final VipStatusLayout layout;

    public VipStatusUpdater(VipStatusLayout vipStatusLayout, Context context) {
        super(1);
        this.layout = vipStatusLayout;
        this.context = context;
    }

    public final Object invoke(Object obj) {
        TimerState timerState = (TimerState) obj;
        // Free minutes are read once per update, so the badge and the bar's max agree.
        int freeMinutes = FileQuota.getFreeMinutes();
        this.layout.badgeText.setText(this.context.getString(R.string.export_free_minutes, new Object[]{Integer.valueOf(freeMinutes)}));
        this.layout.titleText.setText(this.context.getString(R.string.export_used_minutes, new Object[]{Integer.valueOf(timerState.usedMinutes)}));
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, with 30 free and 12 used minutes the bar reads 12 of 30.
        this.layout.getPbProgress().setMax(freeMinutes);
        this.layout.getPbProgress().setProgress(timerState.usedMinutes);
        return Unit.INSTANCE;
    }
}
