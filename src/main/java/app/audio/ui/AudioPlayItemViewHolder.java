package app.audio.ui;

import android.view.View;

import app.util.Intrinsics;
import recycler.ViewHolder;

/**
 * Holds a single item view; all setup happens elsewhere.
 */
public final class AudioPlayItemViewHolder extends ViewHolder {
    public AudioPlayItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
