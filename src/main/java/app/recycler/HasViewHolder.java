/*
 * Interface for objects that expose an ItemViewHolder through getViewHolder.
 */
package app.recycler;

public interface HasViewHolder {

    ItemViewHolder getViewHolder();
}
