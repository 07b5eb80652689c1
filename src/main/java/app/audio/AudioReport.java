/*
 * Joins three fields with "#" in a fixed order: audioType, toMinutes of audioDuration, then
 * getSizeInMb.
 */
package app.audio;

import app.galnodex.AudioRecord2;

import com.cydetro.record.utils.ViewUtilsKt;

/**
 * The event value that describes a record: its audio type, whole minutes and size in MB, e.g.
 * "mp3#12#15.5".
 */
public final class AudioReport {
    private AudioReport() {}

    public static String key(AudioRecord2 record) {
        return record.audioType + "#" + ViewUtilsKt.toMinutes(record.audioDuration) + "#" + record.getSizeInMb();
    }
}
