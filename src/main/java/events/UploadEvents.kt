/*
 * Hook called right after an activation upload succeeds; onUploaded takes no data.
 */
package events

/**
 * Told when the activation upload has gone through.
 */
object UploadEvents {
    fun onUploaded() {
        // The first commit holds no more of this step than its call after the upload.
    }
}
