/*
 * Renders one SentenceEntity as a block of plain text. The timestamp flag and the record are fixed
 * when the formatter is constructed. With timestamps hidden, the result is the sentence joined to
 * an optional translation line by DpConverter.combine. Otherwise a clock line built from the begin
 * time comes first. The translation line appears only when the translation is non-blank.
 */
package app.galnodex;

import com.cydetro.record.utils.ViewUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.util.DpConverter;

public final class SegmentTextFormatter extends Lambda implements Function1 {
    public final boolean $hideTimestamps;
    /**
     * Record the formatter was created for; invoke reads none of its data.
     */
    public final AudioRecord2 $this_getSegmentsAsText;

    public SegmentTextFormatter(boolean z, AudioRecord2 audioRecord2) {
        super(1);
        this.$hideTimestamps = z;
        this.$this_getSegmentsAsText = audioRecord2;
    }

    @Override
    public final Object invoke(Object obj) {
        SentenceEntity sentenceEntity = (SentenceEntity) obj;
        Intrinsics.checkNotNullParameter(sentenceEntity, "it");
        boolean z = this.$hideTimestamps;
        AudioRecord2 audioRecord2 = this.$this_getSegmentsAsText;
        // When true, the clock line is left out.
        if (z) {
            String sentence = sentenceEntity.getSentence();
            String translate = sentenceEntity.getTranslate();
            audioRecord2.getClass();
            String str = "";
            // A null or blank translation adds nothing, so sentences without a translation end
            // without an empty line.
            if (translate != null && !StringsKt.isBlank(translate)) {
                str = "\n".concat(translate);
            }
            return DpConverter.combine(sentence, str);
        }
        // The begin value is divided by 1000 before it is passed to formatClock.
        String formatClock = ViewUtilsKt.formatClock(sentenceEntity.getBegin() / 1000);
        String sentence2 = sentenceEntity.getSentence();
        String translate2 = sentenceEntity.getTranslate();
        audioRecord2.getClass();
        String str2 = "";
        if (translate2 != null && !StringsKt.isBlank(translate2)) {
            str2 = "\n".concat(translate2);
        }
        // Example result: "<clock>\nHello\nBonjour" when the translation is "Bonjour", or
        // "<clock>\nHello" when there is none.
        return formatClock + "\n" + sentence2 + str2;
    }
}
