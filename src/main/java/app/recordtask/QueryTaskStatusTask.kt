/*
 * Fetches summary templates for an id, tagged with the build's app id.
 */
package app.recordtask

import app.network.DebugFlags
import com.cydetro.record.utils.BuildVariant

internal object QueryTaskStatusTask {
    suspend fun queryTaskStatus(id: String) = DebugFlags.summarizeApi.fetchSummarizeTemplates(id, BuildVariant.appId)
}
