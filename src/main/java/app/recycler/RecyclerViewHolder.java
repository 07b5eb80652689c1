/*
 * Keeps a final reference to one RecyclerView and has no behavior of its own.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder {

    public final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
