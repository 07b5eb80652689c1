/*
 * Sends a multipart order through the summarize API, then ends the loading state, records success
 * or failure in the stage value and logs a matching analytics event; the wrapper class runs this
 * as a coroutine block.
 */
package app.audio2

import analytics.Analytics
import app.network.DebugFlags
import com.cydetro.record.utils.ViewUtilsKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

 suspend fun OrderDetailsViewModel.submitOrder(body: MultipartBody){
    val m = DebugFlags.summarizeApi.createOrder(body)
    ViewUtilsKt.setIfChanged(loadingLiveData, false)
    // Stage 1 marks a submitted order and -1 a rejected one.
    ViewUtilsKt.setIfChanged(stageLiveData, if (m.isSuccess) 1 else -1)
    if (m.isSuccess){
        Analytics.logEvent("expertTran_order_submitSuccess")
    } else {
        Analytics.logEvent("expertTran_order_submitFailed", m.code.toString(), m.message)
    }
}

/** The order submit above as a coroutine block; EmailSubmitHandler launches it. */
class SubmitOrderCoroutine(private val body: MultipartBody, private val viewModel: OrderDetailsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitOrder(body)
}
