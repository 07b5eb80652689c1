/*
 * Creates or returns the single AudioRepository kept in AudioRepository.instance, building it from
 * the DAO of AudioDatabase.instance.
 */
package app.galnodex;

import android.content.Context;

import com.cydetro.record.audio.dao.AudioDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioRepositoryCompanion {
    private AudioRepositoryCompanion() {
    }

    public AudioRepositoryCompanion(DefaultConstructorMarker marker) {
        this();
    }

    public static AudioRepository getInstance(Context context) {
        AudioRepository audioRepository;
        AudioRepository current = AudioRepository.instance;
        // When no instance is stored yet, a new repository is built and stored while holding the
        // lock of AudioRepository.companion.
        if (current == null) {
            synchronized (AudioRepository.companion) {
                audioRepository = new AudioRepository(AudioDatabase.instance.audioDao());
                AudioRepository.instance = audioRepository;
            }
            return audioRepository;
        }
        return current;
    }
}
