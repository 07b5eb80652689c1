package app.audio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.play.AudioPlayHeaderLayout;

import app.util.Intrinsics;
import recycler.Adapter;
import recycler.ViewHolder;

/**
 * Adapter with exactly one row, the playback header.
 */
public final class AudioPlayHeaderAdapter extends Adapter {
    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        // No binding is needed because the header fills itself from its own state.
        AudioPlayHeaderViewHolder holder = (AudioPlayHeaderViewHolder) viewHolder;
    }

    @Override
    public final ViewHolder onCreateViewHolder(int viewType, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View audioPlayHeaderLayout = new AudioPlayHeaderLayout(context);
        // Full width, wrap-content height.
        audioPlayHeaderLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return new AudioPlayHeaderViewHolder(audioPlayHeaderLayout);
    }
}
