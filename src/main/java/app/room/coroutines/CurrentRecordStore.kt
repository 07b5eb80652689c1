/*
 * A single shared instance that reads GuidePreferences.currentRecord on every call; null means no
 * record is being recorded.
 */
package app.room.coroutines

import app.GuidePreferences
import app.galnodex.AudioRecord2

/**
 * Gives the view model the record that is being recorded now, if any.
 */
class CurrentRecordStore private constructor() {

    fun getCurrentRecord(): AudioRecord2? = GuidePreferences.currentRecord

    companion object {
        val instance = CurrentRecordStore()
    }
}
