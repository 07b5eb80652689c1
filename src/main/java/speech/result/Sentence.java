package speech.result;

import annotation.JsonName;

/**
 * Sentence from a segment's "st" field. RecognitionResponse shifts bg and ed by an offset, and
 * treats type 0 as success.
 */
public final class Sentence {

    @JsonName("bg")
    private int bg;

    @JsonName("ed")
    private int ed;

    @JsonName("type")
    private int type;

    @JsonName("sentence")
    private final String text;

    public Sentence() {
        this.text = "";
    }

    public final int getBg() {
        return this.bg;
    }

    public final int getEd() {
        return this.ed;
    }

    public final String getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        return "type = " + this.type + ", s = " + this.text;
    }
}
