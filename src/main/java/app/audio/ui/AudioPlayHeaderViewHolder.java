package app.audio.ui;

import android.view.View;

import app.util.Intrinsics;
import recycler.ViewHolder;

/**
 * Holds the single header view.
 */
public final class AudioPlayHeaderViewHolder extends ViewHolder {
    public AudioPlayHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
