package app

import androidx.lifecycle.M_2
import app.galnodex.AudioRecord2
import app.network.DebugFlags

object GuidePreferences {

    var model:AudioRecord2? = null

    var lastSyncTime: Long = 0
    var timeOffset: Long = 0
    val timeState = M_2(0)

    /**
     * Current time corrected by the server offset
     *
     * @return Timestamp in milliseconds
     */
    fun currentSyncedTime(): Long = System.currentTimeMillis() + timeOffset

    /**
     * Fetches the server time and stores its offset from the local clock.
     */
    suspend fun syncServerTime() {
        val data =
            DebugFlags.summarizeApi.getServerTime().data
        // A null response leaves the previous offset in place.
        val serverTime = data ?: return
        // Positive when the server clock is ahead, e.g. server 10500 and local 10000 give 500.
        timeOffset = serverTime.timestamp - System.currentTimeMillis()

    }
}
