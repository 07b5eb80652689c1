/*
 * Handles the local-file button: after logging an event, it either shows the time-limit sheet when
 * the monthly file quota is spent, or opens the system document picker for audio files and routes
 * the chosen result to a handler built on the main activity.
 */
package homeui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.views.MainResultHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import audio.limit.FileQuota;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.utils.ViewUtilsKt;

public final class LocalImportClick extends Lambda implements Function1 {
    public final Context context;

    public LocalImportClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("hometab_local_button", null, null);
        Context context = this.context;
        MainActivity mainActivity;
        // Any context other than the main activity, including null, leaves the click with only the
        // analytics event.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            FileQuota.INSTANCE.getClass();
            // A remaining count of zero or below blocks the picker; a count of 1 or more lets it
            // open.
            if (FileQuota.getMonthRemaining() <= 0) {
                mainActivity.showTimeLimitedSheet();
            } else {
                ActivityResultContracts.StartActivityForResult openDocumentContract = new ActivityResultContracts.StartActivityForResult();
                MainResultHandler mainResultHandler = new MainResultHandler(mainActivity, 2);
                // This register overload takes no lifecycle owner, so it can be registered and
                // launched right here during a click instead of before the activity starts; every
                // click registers under the same key.
                ActivityResultLauncher launcher = mainActivity.getActivityResultRegistry().register("select_file", openDocumentContract, mainResultHandler);
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("audio/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", ViewUtilsKt.audioMimeTypes);
                launcher.launch(intent);


            }
        }
        return Unit.INSTANCE;
    }
}
