/*
 * Receives activity results for MainActivity, with one class serving three launchers told apart by
 * actionType. Type 0 launches a coroutine on the main dispatcher in the activity's lifecycle
 * scope. Type 1 shows a success bottom sheet. Any other value hands a returned file Uri to the
 * language-selection dialog. The first two branches react only to RESULT_OK (-1); the third acts
 * on any result that carries data.
 */
package app.home.views;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.audio2.DismissDialogAction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cydetro.record.home.MainActivity;
import com.cydetro.record.human.SubmitSuccessLayout;
import com.cydetro.record.utils.LangSelectDialog;
import app.util.DimensionUtils;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class MainResultHandler implements ActivityResultCallback {
    /**
     * Fixed at construction for the handler's whole life. The values 0 and 1 pick their own
     * branches; every other value falls through to the default branch.
     */
    public final int actionType;
    public final MainActivity activity;

    public MainResultHandler(MainActivity mainActivity, int i) {
        this.actionType = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        int i = this.actionType;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                // On success, launch the follow-up coroutine in the activity's scope.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    // Because the job runs in the lifecycle scope, it is cancelled if the activity
                    // is destroyed before the job finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ServiceStopper(mainActivity, null));
                    return;
                }
                return;
            case 1:
                // On success, show the submit-success sheet fully expanded.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity);
                    SubmitSuccessLayout submitSuccessLayout = new SubmitSuccessLayout(mainActivity);
                    // The dismiss callback holds this same dialog, so the success layout can close
                    // the sheet it is shown in.
                    submitSuccessLayout.setDismissCallback(new DismissDialogAction(bottomSheetDialog));
                    bottomSheetDialog.getBehavior().setState(3);
                    bottomSheetDialog.setContentView(submitSuccessLayout);
                    // Content and the expanded state are both set before the helper shows the
                    // dialog.
                    DimensionUtils.showDialog(bottomSheetDialog, mainActivity);
                    return;
                }
                return;
            default:
                // A picked file goes through language selection; the intent's data is cleared afterwards.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // A null Intent or a null data Uri returns without showing anything, whatever the
                // result code.
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        TransferItemHandler transferItemHandler = new TransferItemHandler(mainActivity, data);
                        LangSelectDialog.show(mainActivity, data, transferItemHandler);
                        // Clearing runs right after show() returns; the Uri was already passed to
                        // the dialog and the handler beforehand.
                        intent.setData((Uri) null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
