/*
 * Adds common device and app fields to outgoing requests: as query parameters on the
 * payment-status URL, and as form fields on most POST bodies. Non-POST requests, JSON bodies and
 * multipart bodies outside the relay URL pass through untouched. Form bodies are rebuilt with the
 * common fields first and the original fields after them, while multipart bodies keep their parts
 * and gain the common fields as extra form-data parts.
 */
package app.network

import app.BaseApplication
import app.tasks.DeviceInfo
import com.cydetro.record.utils.BuildVariant
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.toString()
        // This URL check runs before the POST check, so the query parameters are added whatever
        // the method.
        if (url.endsWith("thirdparty-payment-user-status")) {
            val newUrl = request.url.newBuilder().apply {
                addQueryParameter("imei", DeviceInfo.getImei())
                addQueryParameter("keyfrom", BuildVariant.appId)
                addQueryParameter("vendor", "vivo")
            }.build()
            request = request.newBuilder().url(newUrl).build()
            return chain.proceed(request)
        }
        if (request.method != "POST") return chain.proceed(request)
        val body = request.body
        val isJsonBody = body?.contentType()?.subtype == "json"
        if (isJsonBody) return chain.proceed(request)
        val isMultipartBody = body is MultipartBody
        if (isMultipartBody && !url.contains("interocrrelay", false)) return chain.proceed(
            request
        )
        val formBody = FormBody.Builder()
        formBody.add("keyfrom", BuildVariant.appId)
        formBody.add("product", BaseApplication.getInstance().product)
        formBody.add("model", DeviceInfo.getSanitizedModel())
        formBody.add("imei", DeviceInfo.getImei())
        // Any other POST body, including none, ends up as a form holding only the common fields.
        if (body is FormBody) {
            for (index in 0 until body.size) {
                formBody.add(
                    body.name(index),
                    body.value(index)
                )
            }
        }
        if (isMultipartBody) {
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            (body as MultipartBody).parts.forEach { builder.addPart(it) }
            val newForm = formBody.build()
            for (i in 0 until newForm.size) {
                builder.addFormDataPart(newForm.name(i), newForm.value(i))
            }
            request = request.newBuilder().method("POST", builder.build()).build()
        }
        // For multipart bodies, request was already replaced above, so this branch keeps that
        // rebuilt body and only non-multipart requests get the form body.
        request = request.newBuilder().run {
            when (val reqBody = request.body) {
                is MultipartBody -> method("POST", reqBody)
                else -> method(
                    "POST",
                    formBody.build()
                )
            }
            build()
        }
        return chain.proceed(request)
    }
}
