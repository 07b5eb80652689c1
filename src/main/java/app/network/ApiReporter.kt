/*
 * Turns one API call report into one analytics event.
 */
package app.network

import analytics.Analytics
import com.google.gson.JsonObject

/**
 * Sink of the API call reports: each report becomes one analytics event named after the api, with
 * its outcome as value and the time taken and the request and response details as extra.
 */
object ApiReporter {
    /**
     * JvmOverloads gives Java callers overloads that drop the defaulted trailing arguments in
     * order.
     */
    @JvmStatic
    @JvmOverloads
    fun reportApi(
        api: String,
        startTs: Long,
        state: ResultState,
        content: String? = null,
        body: JsonObject? = null,
        data: Map<String, String>? = null
    ) {
        // LinkedHashMap keeps insertion order, so the string lists cost first, then content, body
        // and data.
        val params = LinkedHashMap<String, String>()
        // Elapsed milliseconds: for example, a startTs taken 1,500 ms ago gives "1500".
        params["cost"] = (System.currentTimeMillis() - startTs).toString()
        if (content != null) params["content"] = content
        if (body != null) params["body"] = body.toString()
        // A data key named cost, content or body overwrites the earlier value in place.
        if (data != null) params.putAll(data)
        Analytics.logEvent(api, state.name, params.toString())
    }
}
