@file:JvmName("RecordSync")

package app.recordsync

import app.galnodex.AudioRecord2

/**
 * Sends a finished record's transcript on to the server. Called after a recording with sentences
 * is saved and after a file transcription result arrives.
 */
suspend fun uploadPendingRecords(record: AudioRecord2) {
    // The first commit keeps only the callers of this step (and the continuation class of its
    // suspended call); which endpoint it used is not in the code.
}
