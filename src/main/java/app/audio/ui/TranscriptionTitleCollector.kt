package app.audio.ui

import com.cydetro.record.play.TranscriptionTitleLayout

internal class TranscriptionTitleCollector(private val layout: TranscriptionTitleLayout) {
    suspend operator fun invoke() {
        // Suspends while collecting. Each state is handed to TitleDetailUpdater.
        layout.viewModel.transcription.transcriptionState.collect(TitleDetailUpdater(layout))
    }
}
