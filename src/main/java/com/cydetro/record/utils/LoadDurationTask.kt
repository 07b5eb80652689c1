/*
 * Runs after a language is chosen: saves the choice, reads the audio's duration, then hands both
 * to LanguageSelectedJob on the main thread.
 */
package com.cydetro.record.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDurationTask(
    private val layout: LangSelectLayout,
    private val context: Context,
    private val uri: Uri,
    private val sharedRef: Ref.ObjectRef<Any?>,
    private val onResult: (Any?, Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // store the chosen language index
        val index = layout.adapter.selectedIndex
        // The index is saved before the list lookup, so it persists even if the lookup or cast
        // below throws.
        MMKV.defaultMMKV().putInt("trans_language_index", index)

        // get selected language
        val language: LanguageOption = layout.adapter.currentList[index] as LanguageOption

        // extract media duration
        val retriever = MediaMetadataRetriever()
        // Duration is in milliseconds as given by the metadata key. A missing value becomes 0L,
        // and release runs even when setDataSource throws.
        val duration = try {
            retriever.setDataSource(context, uri)
            retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong() ?: 0L
        } finally {
            retriever.release()
        }

        // continue on the main thread
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            LanguageSelectedJob(sharedRef, duration, language, context, onResult, layout, null) as suspend CoroutineScope.() -> Any?
        )
    }
}
