/*
 * Shows a list of SentenceEntity items as three kinds of rows: an empty-state layout for the
 * NOT_FOUND sentinel, a styled plain TextView for the ERROR sentinel, and a RecordingSentenceView
 * for every other entry. SceneDiffCallback compares items, and because it always returns a
 * payload, content changes go through the payload path. That path rebinds only the sentence text
 * through bindSentence. Full binds use bindTimedSentence.
 */
package app.audio;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.galnodex.SentenceEntity;
import factory.ViewFactory;

import com.cydetro.record.audio.view.RecordingEmptyLayout;
import com.cydetro.record.audio.view.RecordingSentenceView;
import com.cydetro.record.utils.ItemViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

public final class RecordingSentenceAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public RecordingSentenceAdapter() {
        super(new SceneDiffCallback());
    }

    // 1: empty placeholder, 2: plain text row, 0: sentence row.
    @Override
    public final int getItemViewType(int position) {
        // Every item must be a SentenceEntity or null, or this cast throws. A position past the
        // end yields null, which falls through to type 0.
        SentenceEntity sentence = (SentenceEntity) kotlin.collections.CollectionsKt.getOrNull(getCurrentList(), position);
        if (Intrinsics.areEqual((Object) sentence, (Object) SentenceEntity.NOT_FOUND)) {
            return 1;
        }
        if (Intrinsics.areEqual((Object) sentence, (Object) SentenceEntity.ERROR)) {
            return 2;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // A non-empty payload means the item was updated in place, so only the sentence is
        // refreshed and the rest of the view is kept.
        if (!payloads.isEmpty()) {
            View view = itemHolder.itemView;
            if (!(view instanceof RecordingSentenceView)) {
                // Rows that are not sentence views, such as the empty and error rows, ignore
                // payload updates completely.
                view = null;
            }
            RecordingSentenceView sentenceView = (RecordingSentenceView) view;
            if (sentenceView != null) {
                sentenceView.bindSentence((SentenceEntity) kotlin.collections.CollectionsKt.getOrNull(getCurrentList(), position));
                return;
            }
            return;
        }
        bindItem(itemHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 or 2 gets a sentence view, matching getItemViewType's default of 0.
        if (viewType != 1) {
            if (viewType != 2) {
                Context context = parent.getContext();
                return new ItemViewHolder(new RecordingSentenceView(context));
            }
            // full width, wrap content height
            AppCompatTextView textView = ViewFactory.textView(parent, -1, -2, false, TextViewStyle.INSTANCE);
            return new ItemViewHolder(textView);
        }
        Context context2 = parent.getContext();
        return new ItemViewHolder(new RecordingEmptyLayout(context2));
    }

    /**
     * Type 1 needs no data, so nothing is bound for it. Type 2 puts the item's sentence text into
     * the TextView, or null if there is no item. Type 0 passes the item, which may be null, to
     * bindTimedSentence.
     */
    public final void bindItem(ItemViewHolder holder, int position) {
        TextView textView;
        RecordingSentenceView recordingSentenceView;
        // The type is recomputed from the current list rather than taken from the holder, so a
        // view that does not match the type is skipped by the instanceof checks below.
        int itemViewType = getItemViewType(position);
        View view = holder.itemView;
        String cause = null;
        RecordingSentenceView cursor = null;
        if (itemViewType != 0) {
            if (itemViewType == 2) {
                if (view instanceof TextView) {
                    textView = (TextView) view;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    List list = getCurrentList();
                    SentenceEntity sentenceEntity = (SentenceEntity) kotlin.collections.CollectionsKt.getOrNull(list, position);
                    if (sentenceEntity != null) {
                        cause = sentenceEntity.getSentence();
                    }
                    textView.setText(cause);
                }
            }
        } else {
            if (view instanceof RecordingSentenceView) {
                recordingSentenceView = (RecordingSentenceView) view;
            } else {
                recordingSentenceView = null;
            }
            if (recordingSentenceView != null) {
                cursor = recordingSentenceView;
            }
            if (cursor != null) {
                List list2 = getCurrentList();
                cursor.bindTimedSentence((SentenceEntity) kotlin.collections.CollectionsKt.getOrNull(list2, position));
            }
        }
    }
}
