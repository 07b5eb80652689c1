package speech.result;

import annotation.JsonName;

/**
 * One entry of the "result" array, pairing seg_id with its sentence "st".
 */
public final class ResultSegment {

    @JsonName("seg_id")
    private int segId;

    @JsonName("st")
    private Sentence sentence;

    public final Sentence getSentence() {
        return this.sentence;
    }

    @Override
    public final String toString() {
        return "segId = " + this.segId + ", st = " + this.sentence;
    }
}
