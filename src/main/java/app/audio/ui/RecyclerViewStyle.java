/*
 * Shared stateless singleton that styles a RecyclerView. It adds 16 dp of bottom padding and turns
 * off overscroll effects. It also enables nested scrolling for use inside a scrolling parent.
 */
package app.audio.ui;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.core.view.ViewCompat;
import app.util.DimensionUtils;

public final class RecyclerViewStyle extends Lambda implements Function1 {
    public static final RecyclerViewStyle INSTANCE = new RecyclerViewStyle();

    public RecyclerViewStyle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");
        recyclerView.setPadding(0, 0, 0, DimensionUtils.dpToPx(16));
        // Without this, the padding would clip rows; with it, the last row can scroll clear of the
        // bottom edge.
        recyclerView.setClipToPadding(false);
        // 2 is View.OVER_SCROLL_NEVER.
        recyclerView.setOverScrollMode(2);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        return Unit.INSTANCE;
    }
}
