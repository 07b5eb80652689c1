/*
 * Handles the import button: it logs an analytics event, then shows the file-share popup inside a
 * new bottom-sheet dialog that opens fully expanded.
 */
package homeui;

import android.content.Context;
import android.view.View;

import app.home.views.DismissDialogAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cydetro.record.home.FileShareTransPopup;

public final class ImportShareClick extends Lambda implements Function1 {
    public final Context context;

    public ImportShareClick(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Analytics.logEvent("hometab_import_button", null, null);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        FileShareTransPopup fileShareTransPopup = new FileShareTransPopup(context);
        // The popup gets an action tied to this dialog so that it can close the sheet it sits in.
        fileShareTransPopup.setDismissCallback(new DismissDialogAction(bottomSheetDialog));
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full size instead of at
        // its peek height.
        bottomSheetDialog.getBehavior().setState(3);
        // A peek height equal to the display's pixel height makes even the collapsed position
        // cover the whole screen, e.g. 2400 px on a display 2400 px tall.
        bottomSheetDialog.getBehavior().setPeekHeight(context.getResources().getDisplayMetrics().heightPixels);


        bottomSheetDialog.setContentView(fileShareTransPopup);
        bottomSheetDialog.show();
        return Unit.INSTANCE;
    }
}
