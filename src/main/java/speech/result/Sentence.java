/*
 * Gson-mapped sentence. bg and ed are integer bounds that RecognitionResponse.getFirstWord shifts
 * by an offset, type must be 0 for isRecognitionSuccess to succeed, and the text comes from the
 * JSON key sentence.
 */
package speech.result;

import com.google.gson.annotations.SerializedName;

public final class Sentence {

    @SerializedName("bg")
    private int bg;

    @SerializedName("ed")
    private int ed;

    @SerializedName("type")
    private int type;

    @SerializedName("sentence")
    private final String text;

    /**
     * Gson uses this constructor, so text is empty rather than null when the sentence key is
     * absent. An explicit JSON null still sets it to null, which callers check for.
     */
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
