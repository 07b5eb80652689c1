/*
 * Turns a pair of a zero-based position and a SentenceEntity into one SRT subtitle block. The
 * block has three lines: the 1-based number, the begin and end times from formatSrtTime joined by
 * " --> ", and the sentence text.
 */
package app.galnodex;

import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexedSegmentFormatter extends Lambda implements Function1 {
    public static final IndexedSegmentFormatter INSTANCE = new IndexedSegmentFormatter();

    public IndexedSegmentFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        int intValue = ((Number) pair.getFirst()).intValue();
        SentenceEntity sentenceEntity = (SentenceEntity) pair.getSecond();
        String formatSrtTime = ViewUtilsKt.formatSrtTime(sentenceEntity.getBegin());
        String formatSrtTime2 = ViewUtilsKt.formatSrtTime(sentenceEntity.getEnd());
        String sentence = sentenceEntity.getSentence();
        StringBuilder sb = new StringBuilder();
        // Example: position 0 gives a block that starts "1", then "<begin> --> <end>", then the
        // sentence. No trailing blank line is added.
        sb.append(intValue + 1).append("\n");
        sb.append(formatSrtTime).append(" --> ").append(formatSrtTime2);
        return sb.append("\n").append(sentence).toString();

    }
}
