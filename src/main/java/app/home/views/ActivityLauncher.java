/*
 * Acts as a one-argument click callback that opens another screen inside MainActivity. The target
 * class is named by a string resource and loaded by reflection. When the stored context is not a
 * MainActivity, nothing opens and the call still returns Unit.
 */
package app.home.views;

import android.content.Context;
import android.view.View;

import com.cydetro.record.home.MainActivity;
import com.cydetro.record.home.RecordingBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.billing.util.SubscriptionUtils;
import com.cydetro.record.R;

public final class ActivityLauncher extends Lambda implements Function1 {
    public final Context context;
    public final RecordingBanner banner;

    public ActivityLauncher(Context context, RecordingBanner recordingBanner) {
        super(1);
        this.context = context;
        this.banner = recordingBanner;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            // The argument is only null-checked; which view was clicked does not matter.
            Intrinsics.checkNotNullParameter((View) value, "it");
            Context context = this.context;
            MainActivity activity;
            if (context instanceof MainActivity) {
                activity = (MainActivity) context;
            } else {
                activity = null;
            }

            if (activity != null) {
                // The class name comes from the recording_page_class resource, read through the
                // banner view. Class.forName throws if no such class exists, and the catch below
                // passes that exception on unchanged.
                MainActivity.openActivity(activity, Class.forName(SubscriptionUtils.getStringById(this.banner, R.string.recording_page_class)), null, 6);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause. The method
        // never returns normally, so its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
