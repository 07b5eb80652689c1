/*
 * Reacts to a new merge value from the view model, with different work per row. The merge
 * paragraphs row copies a true value into mergeLiveData, and the hide timestamps row mirrors the
 * value into its icon's selected state.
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

public final class ExportSelectionUpdater extends Lambda implements Function1 {
    public final ExportActionLayout layout;

    public ExportSelectionUpdater(ExportActionLayout exportActionLayout) {
        super(1);
        this.layout = exportActionLayout;
    }

    public final Object invoke(Object obj) {
        Boolean merge = (Boolean) obj;
        ExportItem exportItem = this.layout.item;
        if (exportItem != null && exportItem.titleResId == R.string.export_merge_paragraphs) {
            Intrinsics.checkNotNullExpressionValue(merge, "merge");
            // Only true is copied; a false merge value leaves mergeLiveData as it is.
            if (merge.booleanValue()) {
                ViewUtilsKt.setIfChanged(ExportActionLayout.getViewModelOf(this.layout).mergeLiveData, Boolean.TRUE);
            }
        }
        ExportItem currentItem = this.layout.item;
        if (currentItem != null && currentItem.titleResId == R.string.export_hide_timestamps) {
            View view = this.layout.iconView;
            // A null value throws here on the hide timestamps row and at the earlier check on the
            // merge row; other rows ignore it.
            Intrinsics.checkNotNullExpressionValue(merge, "merge");
            view.setSelected(merge.booleanValue());
        }
        return Unit.INSTANCE;
    }
}
