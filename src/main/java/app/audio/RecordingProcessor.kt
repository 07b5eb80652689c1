/*
 * Declares the suspend steps of a recording session, each keyed by audioId. start and resume take
 * a sample rate, stop also takes a file, and exportWav reports progress through an optional
 * callback. Callers await each step as a suspend call.
 */
package app.audio

import java.io.File

/**
 * The recorder whose suspend calls the continuations of this package resume (StartRecording-,
 * PauseRecording-, ResumeRecording-, StopRecording- and ExportWavContinuation). They are its only
 * callers in the first commit and nothing implements it: recording runs through
 * app.transcribe.task.RecordingManager.
 */
interface RecordingProcessor {
    suspend fun start(audioId: String?, sampleRate: Int)

    suspend fun pause(audioId: String?)

    suspend fun resume(audioId: String?, sampleRate: Int)

    suspend fun stop(audioId: String?, file: File?, sampleRate: Int)

    /** Writes the recording as a WAV file, reporting progress in percent. */
    suspend fun exportWav(audioId: String?, file: File?, onProgress: ((Int) -> Unit)?)
}
