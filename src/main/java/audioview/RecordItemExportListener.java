/*
 * Reacts to a record row's action callbacks: export and delete only log analytics events, while
 * rename writes the new name into the row's title view.
 */
package audioview;

import analytics.Analytics;

import com.cydetro.record.audio.view.RecordItemView;
import com.cydetro.record.utils.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RecordItemExportListener implements ActionCallback {
    public final RecordItemView itemView;

    @Override // com.cydetro.record.utils.ActionCallback
    public final void onExport() {
        Analytics.logEvent("files_home_export", null, null);
    }

    public RecordItemExportListener(RecordItemView recordItemView) {
        this.itemView = recordItemView;
    }

    @Override // com.cydetro.record.utils.ActionCallback
    public final void onDelete() {
        Analytics.logEvent("files_home_delete", null, null);
    }

    @Override // com.cydetro.record.utils.ActionCallback
    public final void onRename(String str) {
        RecordItemView recordItemView = this.itemView;
        // A null name fails this check and throws before the title changes.
        Intrinsics.checkNotNullParameter(str, "name");
        recordItemView.titleView.setText(str);
    }
}
