package app.galnodex;

import com.cydetro.record.utils.ViewUtilsKt;
import core.Pair;
import functions.Function1;
import app.util.Intrinsics;
import app.util.Lambda;
import strings.StringBuilderUtils;

/**
 * Formats one (index, sentence) pair as an SRT cue block.
 */
public final class IndexedSegmentFormatter extends Lambda implements Function1 {
    public static final IndexedSegmentFormatter INSTANCE = new IndexedSegmentFormatter();

    public IndexedSegmentFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        int intValue = ((Number) pair.first).intValue();
        SentenceEntity sentenceEntity = (SentenceEntity) pair.second;
        String formatSrtTime = ViewUtilsKt.formatSrtTime(sentenceEntity.getBegin());
        String formatSrtTime2 = ViewUtilsKt.formatSrtTime(sentenceEntity.getEnd());
        String sentence = sentenceEntity.getSentence();
        StringBuilder sb = new StringBuilder();
        // SRT cue numbers start at 1, so a zero-based index 0 prints as "1".
        sb.append(intValue + 1).append("\n");
        sb.append(formatSrtTime).append(" --> ").append(formatSrtTime2);
        // The sentence text follows on a new line after the time range.
        return StringBuilderUtils.appendWithSeparator(sb, "\n", sentence);
    }
}
