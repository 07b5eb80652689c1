/*
 * Collects the ad controller's audio flow, only while this layout's lifecycle is active enough,
 * into an ItemFilterCollector built on the layout.
 */
package app

import androidx.lifecycle.flowWithLifecycle
import com.cydetro.record.AbsAudioHomeLayout

suspend fun AbsAudioHomeLayout.audioHomeLayoutJob() {
    adController.audioFlow.flowWithLifecycle(lifecycle)
        .collect(ItemFilterCollector(this))
}
