package app.audio2

import app.BaseApplication
import app.common.AppInfo
import app.network.DebugFlags
import com.cydetro.record.audio.dao.AudioDatabase
import com.cydetro.record.utils.ViewUtilsKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

 suspend fun OrderDetailsViewModel.loadAudioRecord() {
    ViewUtilsKt.setIfChanged(loadingLiveData, true)
    // Returning early here or below ends the loading state first.
    val orderId = orderLiveData.value as Long? ?: run { ViewUtilsKt.setIfChanged(loadingLiveData, false); return }
    val record = AudioDatabase.instance.audioDao().findById(orderId) ?: run { ViewUtilsKt.setIfChanged(loadingLiveData, false); return }
    ViewUtilsKt.setIfChanged(priceLiveData, record)
    // The product tag is product, version name and "android" joined by dots.
    val product = "${BaseApplication.getInstance().product}.${AppInfo.versionName(BaseApplication.getInstance())}.android"
    // Duration is divided by 1000 with integer division, so 61999 becomes 61 seconds.
    val seconds = record.audioDuration / 1000
    val result = try {
        DebugFlags.summarizeApi.estimatePrice(seconds, product)
    } catch (e: Exception) {
        // A failed call ends the loading state as a finished one does.
        ViewUtilsKt.setIfChanged(loadingLiveData, false)
        throw e
    }
    ViewUtilsKt.setIfChanged(timeLiveData, result.data)
    ViewUtilsKt.setIfChanged(loadingLiveData, false)
}

/** The load above as a coroutine block; OrderLoadAction launches it. */
class LoadAudioRecordCoroutine(private val viewModel: OrderDetailsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAudioRecord()
}
