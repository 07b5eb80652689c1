/*
 * Binds a record's segments to AudioPlayItemLayout rows. The highlight comes from highlightedIndex
 * when it is set. Otherwise each bind asks the activity's MainViewModel for playProgress and
 * highlights the last sentence begun by then. Callers can notify a row with a Boolean payload to
 * flip its highlight without rebinding its text.
 */
package app.audio.ui;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;

import com.cydetro.record.audio.viewmodel.MainViewModel;
import com.cydetro.record.play.AudioPlayItemLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The player's transcript list: one AudioPlayItemLayout row per timed sentence of the record (none
 * for a null record). The row at highlightedIndex, or else the sentence playing at the play page's
 * playProgress, is drawn highlighted; a Boolean payload only switches a row's highlight.
 */
public final class SummaryAdapter extends RecyclerView.Adapter {
    /**
     * Elements are SentenceEntity; isPlaying treats them as ordered by begin time.
     */
    public final List sentences;
    /**
     * Null means follow playback progress; any value, even one past the last row, overrides it.
     */
    public Integer highlightedIndex;

    public SummaryAdapter(AudioRecord2 record) {
        List list = record != null ? record.segments : null;
        this.sentences = list != null ? list : Collections.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.sentences.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AudioPlayItemLayout row = new AudioPlayItemLayout(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height set by the content.
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new AudioPlayItemViewHolder(row);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioPlayItemLayout row = (AudioPlayItemLayout) holder.itemView;
        SentenceEntity sentence = (SentenceEntity) this.sentences.get(position);
        row.itemModel = sentence;
        // The title is the sentence's start time, the subtitle its text and the last line its
        // translation, which stays empty when there is none.
        row.titleView.setText(ViewUtilsKt.formatClock(sentence.getBegin() / 1000));
        row.subtitleView.setText(sentence.getSentence());
        row.timeView.setText(sentence.getTranslate());
        Integer highlighted = this.highlightedIndex;
        row.setHighlighted(highlighted != null ? highlighted.intValue() == position : isPlaying(row, position));
    }

    /** The sentence at position is the last one begun at the playback position. */
    private boolean isPlaying(AudioPlayItemLayout row, int position) {
        // The row's context must be a ComponentActivity or the cast fails; the provider returns
        // that activity's shared MainViewModel.
        MainViewModel viewModel = new ViewModelProvider((ComponentActivity) row.getContext()).get(MainViewModel.class);
        Integer progress = viewModel.getPlayProgress().getValue();
        // Example with begins of 0, 4000 and 9000 ms and a progress of 5000: row 1 is highlighted
        // because 4000 ≤ 5000 < 9000, and row 0 is not because row 1 has begun; with no progress,
        // nothing is highlighted.
        if (progress == null || ((SentenceEntity) this.sentences.get(position)).getBegin() > progress) return false;
        return position + 1 == this.sentences.size() || ((SentenceEntity) this.sentences.get(position + 1)).getBegin() > progress;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Only the last payload counts; an empty list or a non-Boolean payload falls back to a
        // full bind.
        Object payload = payloads.isEmpty() ? null : payloads.get(payloads.size() - 1);
        if (payload instanceof Boolean) {
            ((AudioPlayItemLayout) holder.itemView).setHighlighted(((Boolean) payload).booleanValue());
        } else {
            onBindViewHolder(holder, position);
        }
    }
}
