/*
 * Singleton one-argument function that RecognitionResponse.getText passes to joinToString to turn
 * each ResultSegment into its sentence text. It maps a missing sentence or null text to an empty
 * string, so every segment contributes a string.
 */
package speech.result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SegmentSentence extends Lambda implements Function1 {

    public static final SegmentSentence INSTANCE = new SegmentSentence();

    public SegmentSentence() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ResultSegment segment = (ResultSegment) obj;
        // A null element in the results array stops getText here with an exception naming the
        // parameter it.
        Intrinsics.checkNotNullParameter(segment, "it");
        Sentence st = segment.getSentence();
        String text = st != null ? st.getText() : null;
        if (text == null) {
            text = "";
        }
        return text;
    }
}
