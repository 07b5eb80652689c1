package app.recordtask

import app.network.DebugFlags
import app.tasks.DeviceInfo

internal object FetchSummaryTask {

    /**
     * Sends the current device imei with each summary request.
     */
    suspend fun fetchSummary(text: String, flag: Boolean) = DebugFlags.api
        .fetchSummary(text, flag, DeviceInfo.imei())
}
