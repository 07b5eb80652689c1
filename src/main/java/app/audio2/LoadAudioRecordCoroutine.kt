package app.audio2

import app.AppInstanceHolder
import app.common.AppInfo
import app.network.DebugFlags
import com.cydetro.record.audio.dao.AudioDatabase
import com.cydetro.record.utils.setIfChanged

 suspend fun OrderDetailsViewModel.loadAudioRecord() {
    loadingLiveData.setIfChanged(true)
    // Returning early here or below leaves loading set to true.
    val orderId = orderLiveData.value ?: return
    val record = AudioDatabase.getInstance().audioDao().findById(orderId) ?: return
    priceLiveData.setIfChanged(record)
    // The product tag is product, version name and "android" joined by dots.
    val product = "${AppInstanceHolder.getInstance().product}.${AppInfo.versionName(AppInstanceHolder.getInstance())}.android"
    // Duration is divided by 1000 with integer division, so 61999 becomes 61 seconds.
    val seconds = record.audioDuration / 1000
    val result = DebugFlags.getApiService().fetchOrderPricing(seconds, product)
    timeLiveData.setIfChanged(result.data)
    loadingLiveData.setIfChanged(false)
}
