/*
 * Tells the list differ in RecordingSentenceAdapter how SentenceEntity rows match up. Both items
 * must be SentenceEntity instances, or the casts throw.
 */
package app.audio;

import app.galnodex.SentenceEntity;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class SceneDiffCallback extends DiffUtil.ItemCallback<Object> {
    public SceneDiffCallback() {
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SentenceEntity oldSentence = (SentenceEntity) oldItem;
        SentenceEntity newSentence = (SentenceEntity) newItem;
        // Two entries count as the same row if they are equal or share the same begin value, so a
        // sentence rewritten at the same start keeps its row.
        return Intrinsics.areEqual((Object) oldSentence, (Object) newSentence) || oldSentence.getBegin() == newSentence.getBegin();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SentenceEntity oldSentence = (SentenceEntity) oldItem;
        SentenceEntity newSentence = (SentenceEntity) newItem;
        // Contents match only when both the sentence text and the translation are equal; a
        // difference in either leads to a rebind.
        return Intrinsics.areEqual((Object) oldSentence.getSentence(), (Object) newSentence.getSentence()) && Intrinsics.areEqual((Object) oldSentence.getTranslate(), (Object) newSentence.getTranslate());
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        // Always returns a non-null payload, so every content change reaches the adapter's partial
        // bindSentence path instead of a full rebind.
        return 0;
    }
}
