/*
 * Configures the export list's RecyclerView by setting its margins and scroll padding and
 * installing the layout's listHelper as its adapter.
 */
package app.export.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.util.SubscriptionUtils;
import app.util.DimensionUtils;

import com.cydetro.record.vip.ExportLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportListConfigurator extends Lambda<Unit> implements Function1<RecyclerView, Unit> {
    public final ExportLayout layout;

    public ExportListConfigurator(ExportLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Unit invoke(RecyclerView recyclerView) {
        RecyclerView recyclerView2 = recyclerView;
        Intrinsics.checkNotNullParameter(recyclerView2, "$this$recyclerView");
        // Sets 16dp side margins and a 28dp top margin, and leaves the bottom margin at 0.
        SubscriptionUtils.setMarginsDefault(recyclerView2, DimensionUtils.dp(16), DimensionUtils.dp(28), DimensionUtils.dp(16), 0, 8);
        // The 100dp bottom padding, with clipping turned off on the next line, lets the last rows
        // scroll up past the bottom edge while rows still draw through the padding area.
        recyclerView2.setPadding(0, 0, 0, DimensionUtils.dp(100));
        recyclerView2.setClipToPadding(false);
        recyclerView2.setAdapter(layout.listHelper);
        return Unit.INSTANCE;
    }
}
