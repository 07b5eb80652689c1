/*
 * A fixed set of three parameter names, matched exactly and case-sensitively.
 */
package app.analytics

/**
 * Request parameters that ApiInterceptor never copies into an API report: the request signature,
 * the app key and the query payload.
 */
object ExcludedParams {
    val names: Set<String> = setOf("sign", "appKey", "q")
}
