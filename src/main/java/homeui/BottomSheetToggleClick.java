/*
 * Click handler that flips the bottom layout between its two positions, reading the layout's
 * current state to decide whether the tap collapses or expands it.
 */
package homeui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import free.talent.transcribe.BottomMoreLayout;

public final class BottomSheetToggleClick extends Lambda implements Function1 {
    public final BottomMoreLayout layout;

    public BottomSheetToggleClick(BottomMoreLayout bottomMoreLayout) {
        super(1);
        this.layout = bottomMoreLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BottomMoreLayout bottomMoreLayout = this.layout;
        // State 3 leads to collapse; every other state value, including any in-between one, leads
        // to expand.
        if (bottomMoreLayout.state == 3) {
            bottomMoreLayout.collapse();
        } else {
            bottomMoreLayout.expand();
        }
        return Unit.INSTANCE;
    }
}
