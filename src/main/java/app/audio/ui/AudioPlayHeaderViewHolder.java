/*
 * Holder for the header row's view; it keeps no state beyond the itemView RecyclerView stores.
 */
package app.audio.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class AudioPlayHeaderViewHolder extends RecyclerView.ViewHolder {
    public AudioPlayHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
