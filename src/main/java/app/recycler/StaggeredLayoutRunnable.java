/*
 * Runnable that calls B0 on the StaggeredGridLayoutManager it was built with, so that call can be
 * handed to anything that runs a Runnable.
 */
package app.recycler;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredLayoutRunnable implements Runnable {

    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredLayoutRunnable(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        layoutManager.B0();
    }
}
