/*
 * Record button handler: it logs every tap, then starts recording only when the context it holds
 * is the main activity.
 */
package homeui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import com.cydetro.record.home.MainActivity;

public final class RecordButtonClick extends Lambda implements Function1 {
    public final Context context;

    public RecordButtonClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("hometab_record_button", null, null);
        Context context = this.context;
        MainActivity mainActivity;
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            // Any other context, including null, skips the recording start, so the click then only
            // produces the analytics event.
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.startRecording();
        }
        return Unit.INSTANCE;
    }
}
