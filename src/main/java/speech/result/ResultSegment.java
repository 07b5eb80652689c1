/*
 * Gson-mapped result segment that pairs an id from seg_id with a Sentence from st. getSentence
 * returns null when st is absent.
 */
package speech.result;

import com.google.gson.annotations.SerializedName;

public final class ResultSegment {

    @SerializedName("seg_id")
    private int segId;

    @SerializedName("st")
    private Sentence sentence;

    public final Sentence getSentence() {
        return this.sentence;
    }

    @Override
    public final String toString() {
        return "segId = " + this.segId + ", st = " + this.sentence;
    }
}
