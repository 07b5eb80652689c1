package app.audio;

/**
 * Listener that a Recorder tells when recording starts and stops; nothing registers one.
 */
public interface RecordListener {
}
