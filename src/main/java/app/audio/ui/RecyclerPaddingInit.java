/*
 * Styles a recycler view for scrolling content. It sets a 4 dp top padding and a bottom padding of
 * 68 dp when BuildVariant.isVariantThree is set, 16 dp otherwise. It lets items draw into that
 * padding, turns off overscroll and enables nested scrolling.
 */
package app.audio.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.utils.BuildVariant;
import kotlin.Unit;
import app.util.DimensionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.view.ViewCompat;

public final class RecyclerPaddingInit extends Lambda implements Function1 {
    public static final RecyclerPaddingInit INSTANCE = new RecyclerPaddingInit();

    public RecyclerPaddingInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");
        int bottom = DimensionUtils.dp(BuildVariant.isVariantThree ? 68 : 16);
        recyclerView.setPadding(0, DimensionUtils.dp(4), 0, bottom);
        // Without this, items would be cut off at the padded edges instead of scrolling through
        // them.
        recyclerView.setClipToPadding(false);
        // 2 is View.OVER_SCROLL_NEVER.
        recyclerView.setOverScrollMode(2);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        return Unit.INSTANCE;
    }
}
