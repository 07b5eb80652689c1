/*
 * Reacts to a new hide value from the view model by mirroring it into the icon's selected state on
 * the merge paragraphs row, and by writing false back to hideLiveData when the value is false.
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

public final class ExportHideUpdater extends Lambda implements Function1 {
    public final ExportActionLayout layout;

    public ExportHideUpdater(ExportActionLayout exportActionLayout) {
        super(1);
        this.layout = exportActionLayout;
    }

    public final Object invoke(Object obj) {
        Boolean hide = (Boolean) obj;
        ExportItem exportItem = this.layout.item;
        if (exportItem != null && exportItem.titleResId == R.string.export_merge_paragraphs) {
            View view = this.layout.iconView;
            // This is only reached on the merge paragraphs row, and a null value throws here; on
            // other rows a null simply falls through.
            Intrinsics.checkNotNullExpressionValue(hide, "hide");
            view.setSelected(hide.booleanValue());
        }
        // areEqual is null-safe, so a null value skips this write.
        if (Intrinsics.areEqual((Object) hide, (Object) Boolean.FALSE)) {
            ViewUtilsKt.setIfChanged(ExportActionLayout.getViewModelOf(this.layout).hideLiveData, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
