/*
 * Builds an AudioLimit from a comma-separated list of integers, where the key only chooses which
 * fixed list is split.
 */
package audio.limit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AudioLimitParser {
    private AudioLimitParser() {}

    /**
     * Delegates to the private constructor, and the instance holds no state.
     */
    public AudioLimitParser(DefaultConstructorMarker marker) {
        this();
    }

    public static AudioLimit parseLimit(String key) {
        // A key equal to the free-plan key gets "3,10,180", and any other key gets "600,6000".
        Iterable<String> parts = StringsKt.split(
                Intrinsics.areEqual(key, "firebase_android_subs_notviplimit") ? "3,10,180" : "600,6000",
                new String[]{","}, false, 0);
        ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            // Each part is trimmed before parsing, and a non-numeric part throws
            // NumberFormatException to the caller.
            values.add(Integer.valueOf(Integer.parseInt(StringsKt.trim((CharSequence) part).toString())));

        }
        // Three values set pick, session and month limits; two values mean unlimited picks plus
        // session and month limits.
        if (values.size() == 3) {
            return new AudioLimit(values.get(0).intValue(), values.get(1).intValue(), values.get(2).intValue());
        }
        return new AudioLimit(Integer.MAX_VALUE, values.get(0).intValue(), values.get(1).intValue());
    }
}
