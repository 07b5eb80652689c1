/*
 * Passes each window-insets dispatch to a four-argument block, together with the padding and
 * margin captured when the listener was built. The insets are returned unchanged.
 */
package app.tasks;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function4 block;
    public final Spacing initialPadding;
    public final Spacing initialMargin;

    public WindowInsetsListener(Function4 block, Spacing initialPadding, Spacing initialMargin) {
        this.block = block;
        this.initialPadding = initialPadding;
        this.initialMargin = initialMargin;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        Function4 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$block");
        Spacing initialPadding = this.initialPadding;
        Intrinsics.checkNotNullParameter(initialPadding, "$initialPadding");
        Spacing initialMargin = this.initialMargin;
        Intrinsics.checkNotNullParameter(initialMargin, "$initialMargin");
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // The block always gets the same captured spacing objects, not the view's current padding
        // or margin, on every dispatch.
        block.invoke(v, windowInsets, initialPadding, initialMargin);
        // The same insets object is returned, so this listener itself consumes nothing.
        return windowInsets;
    }
}
