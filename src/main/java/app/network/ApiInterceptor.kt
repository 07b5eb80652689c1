package app.network

import app.analytics.ExcludedParams
import oaid.OaidHolder
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.cydetro.record.utils.ViewUtilsKt.md5Hex
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

class ApiInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // The "api" header only tags the call for reporting; requests without it pass through
        // unmeasured.
        val api = original.header("api")

        val request = if (api != null) {
            // The tag is stripped so it is never sent to the server.
            original.newBuilder().removeHeader("api").build()
        } else {
            original
        }

        if (api == null) {
            return chain.proceed(request)
        }

        val url = request.url.toString()
        var response: Response? = null
        val startTime = System.currentTimeMillis()

        return try {
            response = chain.proceed(request)
            val statusCode = response.code
            // 101 counts as success alongside 2xx.
            if (statusCode == 101 || statusCode in 200..<300) {
                ApiReporter.reportApi(api, startTime, SucceedResult.instance, body = bodyToParams(request), data = responseToData(api, response))
            } else {
                // peekBody leaves the body unread, so the caller still sees the error response.
                val responseBodyString = response.peekBody(Long.MAX_VALUE).string()
                val errorContent = "${statusCode}_${url}_${responseBodyString ?: ""}"
                ApiReporter.reportApi(api, startTime, FailedResult.instance, content = errorContent, body = bodyToParams(request))
            }
            response
        } catch (e: Exception) {
            if (e is SocketTimeoutException) {
                // A timeout usually happens inside proceed, so response is often null and the code
                // prints as "null".
                val errorContent = "${response?.code}_${url}_${response?.body?.string() ?: ""}"
                ApiReporter.reportApi(api, startTime, TimeoutResult.instance, content = errorContent, body = bodyToParams(request))
            } else if ((e is IOException && e.message == "Canceled") || e is InterruptedIOException) {
                // cancelled or interrupted calls are not reported
            } else {
                val errorContent = "${response?.code}_${url}_${response?.body?.string() ?: "$e"}"
                ApiReporter.reportApi(api, startTime, FailedResult.instance, content = errorContent, body = bodyToParams(request))
            }
            // Reporting never swallows the failure; the original exception reaches the caller.
            throw e
        }
    }

    companion object {
        private fun bodyToParams(originRequest: Request): JsonObject {
            val param = JsonObject()
            when (val body = originRequest.body) {
                is FormBody -> {
                    for (index in 0 until body.size) {
                        val key = body.name(index)
                        val value = body.value(index)
                        // Names in ExcludedParams.names are never copied into the report.
                        if (key in ExcludedParams.names) continue
                        param.add(key, JsonPrimitive(value))
                    }
                }
                is MultipartBody -> {
                    body.parts.forEach {
                        // Field name is the text between the first pair of quotes, e.g. form-data;
                        // name="id" gives id; parts named "file" are skipped so file contents are
                        // not read into the report.
                        val part = it.headers?.get("Content-Disposition")?.split("\"")?.getOrNull(1)
                        if (part != null && part != "file") {
                            val buffer = okio.Buffer()
                            // Writes the whole part into memory for every non-file part.
                            it.body.writeTo(buffer)
                            val utf8 = buffer.readUtf8()
                            param.add(part, JsonPrimitive(utf8))
                        }
                    }
                }
            }
            return param
        }

        @Throws(EOFException::class)
        private fun responseToData(api: String, response: Response): Map<String, String>? {
            when (api) {
                "event-track-zhixuan" -> {
                    val oaid = OaidHolder.oaid
                    return mapOf("oaid" to oaid, "oaidMd5" to md5Hex(oaid))
                }
                "get_progress" -> {
                    // peekBody leaves the real body unread for the caller; only the first 1024
                    // bytes are parsed, so a longer body yields truncated JSON and JSONObject
                    // throws.
                    val bodyString = response.peekBody(1024L).string()
                    val status = JSONObject(bodyString).optJSONArray("result")?.optJSONObject(0)?.optString("status") ?: "-1"
                    return mapOf("status" to status)
                }
                "summarize-status" -> {
                    // No size cap here, so the whole summary body is copied into memory.
                    val bodyString = response.peekBody(Long.MAX_VALUE).string()
                    // A missing data object returns null, so no data is attached to the report.
                    val processStatus = JSONObject(bodyString).optJSONObject("data")?.optString("processStatus") ?: return null
                    return mapOf("processStatus" to processStatus)
                }
                "payment-status" -> {
                    val bodyString = response.peekBody(1024L).string()
                    val data    = JSONObject(bodyString).optJSONObject("data") ?: return null
                    val vipStatus = data.optString("vipStatus")
                    val orderId   = data.optString("orderId")
                    return mapOf("vipStatus" to vipStatus, "orderId" to orderId)
                }
                "payment-bind-device", "payment-migrate-agreement" -> {
                    val bodyString = response.peekBody(1024L).string()
                    val code = JSONObject(bodyString).optString("code")
                    return mapOf("code" to code)
                }
                "merge", "upload" -> {
                    val bodyString = response.peekBody(1024L).string()
                    val errorCode  = JSONObject(bodyString).optString("errorCode")
                    // optString gives an empty string for a missing key, which also counts as an
                    // error here.
                    if (errorCode != "0") {
                        val errorMsg = JSONObject(bodyString).optString("msg")
                        return mapOf("errorCode" to errorCode, "errorMsg" to errorMsg)
                    }
                    return null
                }
                "prepare" -> {
                    val bodyString = response.peekBody(1024L).string()
                    val requestId  = JSONObject(bodyString).optString("result")

                    fun buildMap(block: MutableMap<String, String>.() -> Unit): MutableMap<String, String> {
                        val map = mutableMapOf<String, String>()
                        block(map)
                        return map
                    }

                    return buildMap {
                        this["requestId"] = requestId
                        val errorCode = JSONObject(bodyString).optString("errorCode")
                        // Missing errorCode is an empty string, so it is recorded too; requestId
                        // is always present, empty if absent.
                        if (errorCode != "0") {
                            this["errorCode"] = errorCode
                        }
                    }
                }
                else -> {
                    return null
                }
            }
        }
    }

}
