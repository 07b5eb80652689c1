package app.audio.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single item view; all setup happens elsewhere.
 */
public final class AudioPlayItemViewHolder extends RecyclerView.ViewHolder {
    public AudioPlayItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
