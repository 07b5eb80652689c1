package app.audio2

import app.common.Analytics
import app.network.DebugFlags
import com.cydetro.record.utils.setIfChanged
import okhttp3.MultipartBody

 suspend fun OrderDetailsViewModel.submitOrder(body: MultipartBody){
    val m = DebugFlags.getApiService().submitOrder(body)
    loadingLiveData.setIfChanged(false)
    // Stage 1 means success and -1 means failure.
    stageLiveData.setIfChanged(if (m.isSuccess) 1 else -1)
    if (m.isSuccess){
        Analytics.logEvent("expertTran_order_submitSuccess")
    } else {
        Analytics.logEvent("expertTran_order_submitFailed", m.code.toString(), m.message)
    }
}
