/*
 * Handles a click on an export option row by publishing the row's item as the selected one in the
 * layout's view model.
 */
package app.export.ui;

import android.view.View;

import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.vip.ExportActionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ExportClickHandler extends Lambda implements Function1 {
    public final ExportActionLayout layout;

    public ExportClickHandler(ExportActionLayout exportActionLayout) {
        super(1);
        this.layout = exportActionLayout;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The row's item is published even when it is null; the check below only guards the SRT
        // branch.
        ViewUtilsKt.setIfChanged(ExportActionLayout.getViewModelOf(this.layout).selectedItemLiveData, this.layout.item);
        ExportItem exportItem = this.layout.item;
        // Choosing the SRT option turns both the merge and hide flags off, so neither stays on for
        // that format.
        if (exportItem != null && exportItem.titleResId == R.string.export_srt) {
            ViewUtilsKt.setIfChanged(ExportActionLayout.getViewModelOf(this.layout).mergeLiveData, Boolean.FALSE);
            ViewUtilsKt.setIfChanged(ExportActionLayout.getViewModelOf(this.layout).hideLiveData, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
