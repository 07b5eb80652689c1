/*
 * Maps a SentenceEntity to its translation text, returning the empty string instead of null.
 * INSTANCE is a shared, stateless instance.
 */
package app.galnodex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryTextMapper extends Lambda implements Function1 {
    public static final SecondaryTextMapper INSTANCE = new SecondaryTextMapper();

    public SecondaryTextMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SentenceEntity sentenceEntity = (SentenceEntity) obj;
        Intrinsics.checkNotNullParameter(sentenceEntity, "it");
        String translate = sentenceEntity.getTranslate();
        return translate == null ? "" : translate;
    }
}
