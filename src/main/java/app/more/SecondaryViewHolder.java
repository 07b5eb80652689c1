/*
 * Bare RecyclerView holder that only wraps itemView; it has the same body as ItemViewHolder but is
 * a separate type.
 */
package app.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryViewHolder extends RecyclerView.ViewHolder {
    public SecondaryViewHolder(final View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
