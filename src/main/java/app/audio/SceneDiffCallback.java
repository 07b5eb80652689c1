package app.audio;

import app.galnodex.SentenceEntity;

import kotlin.jvm.internal.Intrinsics;

import n0.K_2;

/**
 * Diff rules for sentence rows.
 */
public final class SceneDiffCallback extends K_2 {
    public SceneDiffCallback() {
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        SentenceEntity oldSentence = (SentenceEntity) oldItem;
        SentenceEntity newSentence = (SentenceEntity) newItem;
        // Rows with the same begin time count as the same item even when their text changes.
        return Intrinsics.areEqual((Object) oldSentence, (Object) newSentence) || oldSentence.getBegin() == newSentence.getBegin();
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        SentenceEntity oldSentence = (SentenceEntity) oldItem;
        SentenceEntity newSentence = (SentenceEntity) newItem;
        // Contents match only when both the sentence and the translation are equal.
        return Intrinsics.areEqual((Object) oldSentence.getSentence(), (Object) newSentence.getSentence()) && Intrinsics.areEqual((Object) oldSentence.getTranslate(), (Object) newSentence.getTranslate());
    }

    @Override
    public final Object c(Object oldItem, Object newItem) {
        // A non-null payload makes changed rows go through the partial rebind path.
        return 0;
    }
}
