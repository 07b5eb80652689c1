/*
 * Runs the callback once a run of quick clicks, each within 500 ms of the one before, is long
 * enough. A slower click restarts the count.
 */
package app.tasks;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final Function1 callback;
    public int clickCount;
    public long lastClickTime;
    public final int requiredClicks;

    public MultiClickListener(int requiredClicks, Function1 callback) {
        this.requiredClicks = requiredClicks;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime < 500) {
            int count = this.clickCount + 1;
            this.clickCount = count;
            // Fires at requiredClicks - 1 counted clicks because the first click of a run counts
            // as 0. With requiredClicks 3, the third quick click fires, and each further quick
            // click fires again.
            if (count >= this.requiredClicks - 1) {
                this.callback.invoke(v);
            }
        } else {
            this.clickCount = 0;
        }
        this.lastClickTime = currentTimeMillis;
    }
}
