/*
 * Click handler that reads the current record from the view model's stateLiveData, which may be
 * null. It passes the record, the view model, the context and the bar's controller to
 * ViewUtilsKt.showRenameDialog; the view model is looked up twice through the static viewModelOf.
 */
package audioview;

import android.content.Context;
import android.view.View;

import app.galnodex.AudioRecord2;

import com.cydetro.record.audio.view.RecordFunctionBar;
import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareButtonAction extends Lambda implements Function1 {
    public final Context $context;
    public final RecordFunctionBar $this_run;

    public ShareButtonAction(Context context, RecordFunctionBar recordFunctionBar) {
        super(1);
        this.$context = context;
        this.$this_run = recordFunctionBar;
    }

    @Override
    public final Object invoke(Object value) {
        // The clicked view is only checked for null and is otherwise unused.
        Intrinsics.checkNotNullParameter((View) value, "it");
        RecordFunctionBar recordFunctionBar = this.$this_run;
        AudioRecord2 audioRecord2 = (AudioRecord2) RecordFunctionBar.viewModelOf(recordFunctionBar).stateLiveData.getValue();
        MainViewModel viewModel = RecordFunctionBar.viewModelOf(recordFunctionBar);
        ViewUtilsKt.showRenameDialog(this.$context, audioRecord2, viewModel, recordFunctionBar.controller);
        return Unit.INSTANCE;
    }
}
