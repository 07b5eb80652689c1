/*
 * Maps a SentenceEntity to its sentence text, returning the empty string instead of null. INSTANCE
 * is a shared, stateless instance.
 */
package app.galnodex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryTextMapper extends Lambda implements Function1 {
    public static final PrimaryTextMapper INSTANCE = new PrimaryTextMapper();

    public PrimaryTextMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SentenceEntity sentenceEntity = (SentenceEntity) obj;
        Intrinsics.checkNotNullParameter(sentenceEntity, "it");
        String sentence = sentenceEntity.getSentence();
        return sentence == null ? "" : sentence;
    }
}
