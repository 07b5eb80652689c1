/*
 * ExportIconStyler binds this handler to a row's icon view. On each click it flips the icon and
 * publishes the result to the view model. The SRT guard depends on the view model's export options
 * value, not on this row's own item, so every row goes inert while that value is the SRT option.
 */
package app.export.ui;

import android.view.View;
import android.widget.ImageView;

import com.cydetro.record.utils.ViewUtilsKt;
import com.cydetro.record.vip.ExportActionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cydetro.record.R;

/**
 * Click handler that toggles the icon's selected state and pushes it to mergeParagraphsLiveData
 * or hideTimestampsLiveData, depending on this row's title.
 */
public final class ExportToggleClick extends Lambda implements Function1 {
    /**
     * The icon view this handler was built with; its selected state is both flipped and published.
     */
    public final ImageView iconView;
    public final ExportActionLayout layout;

    public ExportToggleClick(ExportActionLayout exportActionLayout, ImageView imageView) {
        super(1);
        this.layout = exportActionLayout;
        this.iconView = imageView;
    }

    public final Object invoke(Object obj) {
        int selectedTitleRes;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The export options value is read fresh on every click, so the guard follows the latest
        // value.
        ExportItem exportItem = (ExportItem) ExportActionLayout.getViewModelOf(this.layout).getExportOptionsLiveData().getValue();
        if (exportItem != null) {
            selectedTitleRes = exportItem.titleResId;
        } else {
            // A null value maps to 0, which is not a valid Android resource id, so the toggle
            // still runs.
            selectedTitleRes = 0;
        }
        if (selectedTitleRes != R.string.export_srt) {
            // The flip happens first, and the flipped value is what gets published below. For
            // example, an unselected icon on the merge paragraphs row becomes selected, and true
            // is sent to getMergeParagraphsLiveData.
            this.iconView.setSelected(!this.iconView.isSelected());
            ExportItem currentItem = this.layout.item;
            if (currentItem != null && currentItem.titleResId == R.string.export_merge_paragraphs) {
                ViewUtilsKt.setIfChanged(ExportActionLayout.getViewModelOf(this.layout).getMergeParagraphsLiveData(), Boolean.valueOf(this.iconView.isSelected()));
            } else {
                ExportItem layoutItem = this.layout.item;
                // Rows with any other title still flip the icon but publish nothing.
                if (layoutItem != null && layoutItem.titleResId == R.string.export_hide_timestamps) {
                    ViewUtilsKt.setIfChanged(ExportActionLayout.getViewModelOf(this.layout).getHideTimestampsLiveData(), Boolean.valueOf(this.iconView.isSelected()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
