/*
 * Removes a RecyclerView child by index, clearing any view animation on the child before the
 * removal.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildRemover implements ChildRemovalCallback {

    public final RecyclerView recyclerView;

    public ChildRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void removeChildAt(int index) {
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            recyclerView.r(child);
            child.clearAnimation();
        }
        // Runs even when getChildAt returned null, so an out-of-range index still reaches
        // removeViewAt.
        recyclerView.removeViewAt(index);
    }
}
