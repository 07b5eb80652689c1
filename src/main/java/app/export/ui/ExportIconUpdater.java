/*
 * Redraws a row's title icons when the selected export item changes, and marks this row as
 * selected when the new item equals the row's item.
 */
package app.export.ui;

import com.cydetro.record.vip.ExportActionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

public final class ExportIconUpdater extends Lambda implements Function1 {
    public final ExportActionLayout layout;

    public ExportIconUpdater(ExportActionLayout exportActionLayout) {
        super(1);
        this.layout = exportActionLayout;
    }

    public final Object invoke(Object obj) {
        ExportItem exportItem = (ExportItem) obj;
        // Nothing is drawn when either the new selection or the row's item is null, so the old
        // drawables stay.
        if (!(exportItem == null || this.layout.item == null)) {
            ExportItem currentItem = this.layout.item;
            Integer iconResId = currentItem != null ? currentItem.iconResId : null;
            // A row with no icon resource keeps its current drawables. Otherwise the start slot
            // gets the row icon and the end slot gets ic_export_selected or nothing.
            if (iconResId != null) {
                // The end drawable marks the item that is currently selected.
                this.layout.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId.intValue(), 0, Intrinsics.areEqual((Object) exportItem, (Object) this.layout.item) ? R.drawable.ic_export_selected : 0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
