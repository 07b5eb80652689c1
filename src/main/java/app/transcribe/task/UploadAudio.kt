package app.transcribe.task

import app.audio.TranscriptionService
import app.galnodex.AudioRecord2

class UploadAudio : suspend (AudioRecord2) -> Boolean {
    override suspend operator fun invoke(w: AudioRecord2): Boolean {
        return try {
            // Requires both the file and firstRequestId; a null or any upload error returns false.
            TranscriptionService.uploadWith(
                file = w.audioFile!!,
                taskId = w.firstRequestId!!,
                audio = w,
            )
        } catch (e: Exception) {
            false
        }
    }
}
