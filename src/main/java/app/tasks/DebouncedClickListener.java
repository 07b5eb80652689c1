/*
 * Runs the callback for a click only when more than 500 ms have passed since the previous click.
 */
package app.tasks;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 callback;
    public long lastClickTime;

    public DebouncedClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime > 500) {
            this.callback.invoke(v);
        }
        // Updated on every click, ignored ones included. With clicks at 1000, 1400 and 1800 ms,
        // only the first fires.
        this.lastClickTime = currentTimeMillis;
    }
}
