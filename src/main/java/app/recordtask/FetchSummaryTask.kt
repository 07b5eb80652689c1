/*
 * Asks the summarize API for a status, sending the device IMEI.
 */
package app.recordtask

import app.network.DebugFlags
import app.tasks.DeviceInfo

internal object FetchSummaryTask {

    suspend fun fetchSummary(text: String?, flag: Boolean) = DebugFlags.summarizeApi
        .getSummarizeStatus(text, flag, DeviceInfo.getImei())
}
