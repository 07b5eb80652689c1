/*
 * A Binder that gives a bound client direct access to the AudioService instance it was created
 * with.
 */
package app.audio;

import android.os.Binder;

import com.cydetro.record.audio.AudioService;

public final class AudioServiceBinder extends Binder {
    public final AudioService service;

    public AudioServiceBinder(AudioService audioService) {
        this.service = audioService;
    }
}
