/*
 * Gson-mapped reply holding an action, an error code, a request id, a close code, a message and an
 * array of result segments. getText joins the sentence text of every segment. isRecognitionSuccess
 * checks the action, the error code and the first segment. getFirstWord turns the first segment
 * into a SentenceEntity whose bounds are shifted by a caller's offset.
 */
package speech.result;

import app.util.DpConverter;

import app.galnodex.SentenceEntity;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.Arrays;

public final class RecognitionResponse {

    @SerializedName("closeCode")
    private String closeCode;

    @SerializedName("errorCode")
    private final String errorCode;

    @SerializedName("action")
    private final String action;

    @SerializedName("requestId")
    private final String requestId;

    /**
     * Filled from the JSON key result and left null when that key is absent, a case that getText,
     * isRecognitionSuccess and getFirstWord each handle.
     */
    @SerializedName("result")
    private ResultSegment[] results;

    @SerializedName("msg")
    private String message;

    /**
     * Gson uses this no-argument constructor, so requestId, errorCode and action read as empty
     * strings when their keys are missing, while closeCode and message stay null.
     */
    public RecognitionResponse() {
        this.requestId = "";
        this.errorCode = "";
        this.action = "";
    }

    public final String getText() {
        ResultSegment[] results = this.results;
        // Joins each segment's text with newlines, with no prefix or suffix and a limit of -1, so
        // the ... marker never appears. Example: segments with texts a and b give a, a newline,
        // then b. A null or empty array gives an empty string.
        return results != null ? kotlin.collections.ArraysKt.joinToString(results, "\n", "", "", -1, "...", SegmentSentence.INSTANCE) : "";
    }

    public final String getAction() {
        return this.action;
    }

    public final String getCloseCode() {
        return this.closeCode;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * True only when action equals recognition, errorCode equals the string 0, and the first
     * segment has a sentence of type 0. A null or empty array, a null first segment or a missing
     * sentence all give false. Later segments are never examined.
     */
    public final boolean isRecognitionSuccess() {
        boolean success = false;
        if (Intrinsics.areEqual(this.action, "recognition") && Intrinsics.areEqual(this.errorCode, "0")) {
            ResultSegment[] segArray = this.results;
            ResultSegment res = segArray != null && segArray.length != 0 ? segArray[0] : null;
            if (res != null) {
                Sentence st = res.getSentence();
                if (st != null && st.getType() == 0) {
                    success = true;
                }
            }
        }
        return success;
    }

    /**
     * Uses the first segment only, adding bgOffset to the sentence's bg and ed to form start and
     * end. Example: bg 120, ed 480 and bgOffset 1000 give 1120 and 1480. It returns null when the
     * array is null or empty or its first element is null. A segment without a sentence still
     * gives an entity with null text, type 0, and start and end both equal to bgOffset.
     */
    public final SentenceEntity getFirstWord(int bgOffset) {
        ResultSegment[] results = this.results;
        String text = null;
        SentenceEntity entity = null;
        if (results != null) {
            ResultSegment result = results.length != 0 ? results[0] : null;
            if (result != null) {
                Sentence st = result.getSentence();
                int start = (st != null ? st.getBg() : 0) + bgOffset;
                Sentence st2 = result.getSentence();
                int end = (st2 != null ? st2.getEd() : 0) + bgOffset;
                Sentence st3 = result.getSentence();
                if (st3 != null) {
                    String rawText = st3.getText();
                    if (rawText != null) {
                        // Surrounding whitespace is trimmed, so a text of "  hi " is stored as hi.
                        text = kotlin.text.StringsKt.trim((CharSequence) rawText).toString();
                    }
                }
                Sentence st4 = result.getSentence();
                int type = st4 != null ? st4.getType() : 0;
                entity = new SentenceEntity(text, type, start, end, null, 16, null);
            }
        }
        return entity;
    }

    @Override
    public final String toString() {
        String requestId = this.requestId;
        String errorCode = this.errorCode;
        String action = this.action;
        // Arrays.toString returns the text null for a null array, so toString still works when no
        // result key was present.
        String segs = Arrays.toString(this.results);
        Intrinsics.checkNotNullExpressionValue(segs, "toString(this)");
        StringBuilder stringBuilder = new StringBuilder("requestId = ");
        stringBuilder.append(requestId);
        stringBuilder.append(", errorCode = ");
        DpConverter.appendParts(stringBuilder, errorCode, ", action = ", action, ", segs = ");
        stringBuilder.append(segs);
        return stringBuilder.toString();
    }
}
