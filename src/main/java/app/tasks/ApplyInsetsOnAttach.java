/*
 * One-shot listener: on the first attach it unregisters itself, then asks the view to dispatch
 * window insets again. Detach only performs the null check.
 */
package app.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyInsetsOnAttach implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Removal comes first, so later attaches do not request insets again.
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

}
