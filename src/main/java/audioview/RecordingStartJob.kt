/*
 * Starts the recording clock: it refreshes the server offset, publishes the synced time in
 * seconds, then launches the tick coroutine on the main thread.
 */
package audioview

import app.GuidePreferences
import com.cydetro.record.audio.view.RecordingLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Syncs the server time, then continues on the main thread.
 */
internal suspend fun RecordingLayout.recordingStartJob() {
    // If the server returns no data, the previous timeOffset stays in use.
    GuidePreferences.syncServerTime()
    withContext(Dispatchers.Main) {
        val now = GuidePreferences.currentSyncedTime()
        // The time is cut to whole seconds, so for example 5_999 ms gives 5.
        GuidePreferences.timeState.value = (now / 1000L).toInt()
        // The launched coroutine is a child of the withContext scope, so this function returns
        // only after it finishes.
        @Suppress("UNCHECKED_CAST")
        launch(block = RecordingTickCoroutine(this@recordingStartJob, null) as suspend CoroutineScope.() -> Unit)
    }
}
