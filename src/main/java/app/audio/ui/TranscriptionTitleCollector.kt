/*
 * Coroutine body that feeds each observeAll emission to a TitleDetailUpdater and suspends until
 * that stream completes or is cancelled.
 */
package app.audio.ui

import com.cydetro.record.play.TranscriptionTitleLayout
import kotlinx.coroutines.CoroutineScope

internal class TranscriptionTitleCollector(private val layout: TranscriptionTitleLayout) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        layout.viewModel.repository.observeAll().collect(TitleDetailUpdater(layout))
    }
}
