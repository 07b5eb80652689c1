package app

import androidx.lifecycle.MutableLiveData
import app.galnodex.AudioRecord2
import app.network.DebugFlags

object GuidePreferences {

    /**
     * The record being recorded now; the speech socket and the search filter read it.
     */
    @JvmField
    var currentRecord: AudioRecord2? = null

    /** The current record under the name Java callers use (getModel). */
    fun getModel(): AudioRecord2? = currentRecord

    /**
     * When a recording last took one of the free picks.
     */
    @JvmField
    var lastPickTime: Long = 0

    /**
     * When the recording page's end button last ended a recording.
     */
    @JvmField
    var guidePassTime: Long = 0

    /**
     * When the recording was last paused or resumed from the recording page.
     */
    @JvmField
    var lastToggleTime: Long = 0

    /**
     * When the current recording session started; null while none is known. The speech socket
     * attaches it to its error reports.
     */
    @JvmField
    var currentStartTime: Long? = null

    /**
     * Upload progress of the record being exported, in percent.
     */
    @JvmField
    val progress = MutableLiveData(0)

    var lastSyncTime: Long = 0
    var timeOffset: Long = 0
    @JvmField
    val timeState = MutableLiveData(0)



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
