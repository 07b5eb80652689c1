/*
 * Gson-mapped sentence segment holding its text, a type code, begin and end values serialized as
 * "bg" and "ed", and an optional translation. Instances compare by value on all five fields, and
 * two shared constants use begin values of -1 and -2 as markers.
 */
package app.galnodex;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SentenceEntity {

    @SerializedName("sentence")
    private String sentence;

    @SerializedName("bg")
    private int begin;

    @SerializedName("ed")
    private int end;

    @SerializedName("translate")
    private String translate;
    public final int type;
    public static final SentenceEntityCompanion COMPANION = new SentenceEntityCompanion(null);
    /**
     * Mask 27 sets bits 1, 2, 8 and 16, so every argument except begin takes its default: sentence
     * null, type 0, begin -1, end 0, translate null.
     */
    public static final SentenceEntity NOT_FOUND = new SentenceEntity(null, 0, -1, 0, null, 27, null);
    /**
     * Uses the same mask as NOT_FOUND and differs only in begin, which is -2. Any entity built
     * with these same five values equals this constant.
     */
    public static final SentenceEntity ERROR = new SentenceEntity(null, 0, -2, 0, null, 27, null);

    /**
     * Mask 31 sets all five bits, so every field takes its default.
     */
    public SentenceEntity(){this(null,0,0,0,null,31,null);}

    public SentenceEntity(String str, int i, int i2, int i3, String str2) {
        this.sentence = str;
        this.type = i;
        this.begin = i2;
        this.end = i3;
        this.translate = str2;
    }

    /**
     * Each set mask bit replaces the matching argument with its default: 1 sentence, 2 type, 4
     * begin, 8 end, 16 translate.
     */
    public SentenceEntity(String str, int i, int i2, int i3, String str2, int i4, DefaultConstructorMarker defaultMarker) {
        this((i4 & 1) != 0 ? null : str, (i4 & 2) != 0 ? 0 : i, (i4 & 4) != 0 ? 0 : i2, (i4 & 8) != 0 ? 0 : i3, (i4 & 16) != 0 ? null : str2);
    }

    public final int getBegin() {
        return this.begin;
    }

    public final int getEnd() {
        return this.end;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final String getTranslate() {
        return this.translate;
    }

    public final void setSentence(String str) {
        this.sentence = str;
    }

    public final void setTranslate(String str) {
        this.translate = str;
    }

    @Override
    public final String toString() {
        return "SentenceEntity(sentence=" + this.sentence + ", type=" + this.type + ", bg=" + this.begin + ", ed=" + this.end + ", translate=" + this.translate + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.sentence;
        // Equals (((sentence*31 + type)*31 + begin)*31 + end)*31 + translate, with a null string
        // hashing to 0. It covers the same fields that equals compares.
        return (this.translate == null ? 0 : this.translate.hashCode()) + ((Integer.hashCode(this.end) + ((Integer.hashCode(this.begin) + ((Integer.hashCode(this.type) + ((str == null ? 0 : str.hashCode()) * 31))) * 31)) * 31));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceEntity)) {
            return false;
        }
        SentenceEntity other = (SentenceEntity) obj;
        if (!Intrinsics.areEqual(this.sentence, other.sentence)) {
            return false;
        }
        if (!(this.type == other.type)) {
            return false;
        }
        if (!(this.begin == other.begin)) {
            return false;
        }
        if (!(this.end == other.end)) {
            return false;
        }
        return Intrinsics.areEqual(this.translate, other.translate);
    }
}
