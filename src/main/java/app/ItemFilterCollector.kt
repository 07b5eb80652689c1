/*
 * Filters each emitted record list by the audioId of GuidePreferences.currentRecord, which is read
 * anew on every emission, and submits the result to the layout's adapter. With no current record,
 * the list passes whole.
 */
package app

import app.galnodex.AudioRecord2
import com.cydetro.record.AbsAudioHomeLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the full record list and hands the home list every record except the one being
 * recorded now, which the recording banner shows instead.
 */
class ItemFilterCollector(private val layout: AbsAudioHomeLayout) : FlowCollector<List<AudioRecord2>> {
    override suspend fun emit(value: List<AudioRecord2>) {
        val current = GuidePreferences.currentRecord
        layout.adapter.submitList(value.filter { current == null || it.audioId != current.audioId })
    }
}
