/*
 * Runnable that shows the VIP guide's progress dialog, but only while product details have not
 * loaded yet and the dialog exists.
 */
package app.subscription.click;

import app.ui.LoadingDialog;

import com.cydetro.record.subscription.VipGuideActivity;

public final class VipGuideDialogRunnable implements Runnable {
    public final VipGuideActivity activity;

    public VipGuideDialogRunnable(VipGuideActivity vipGuideActivity) {
        this.activity = vipGuideActivity;
    }

    @Override
    public final void run() {
        VipGuideActivity vipGuideActivity = this.activity;
        // If the details have already loaded by the time this runs, nothing is shown; a null
        // dialog is likewise skipped.
        if (!vipGuideActivity.detailsLoaded) {
            LoadingDialog loadingDialog = vipGuideActivity.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }
}
