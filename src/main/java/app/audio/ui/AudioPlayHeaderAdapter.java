/*
 * Gives a RecyclerView exactly one row, an AudioPlayHeaderLayout built in code and wrapped in an
 * AudioPlayHeaderViewHolder. The adapter passes no data to it: binding only casts the holder, and
 * the view type is ignored.
 */
package app.audio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.play.AudioPlayHeaderLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayHeaderAdapter extends RecyclerView.Adapter {
    @Override
    public final int getItemCount() {
        // The count is fixed at one, so onCreateViewHolder runs once per attach and position is
        // always 0.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Nothing is bound; the cast fails with ClassCastException if a holder from another
        // adapter arrives.
        AudioPlayHeaderViewHolder holder = (AudioPlayHeaderViewHolder) viewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View audioPlayHeaderLayout = new AudioPlayHeaderLayout(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        audioPlayHeaderLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return new AudioPlayHeaderViewHolder(audioPlayHeaderLayout);
    }
}
