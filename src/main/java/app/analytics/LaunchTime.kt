/*
 * Lazy, so MMKV is read on first access and the value never changes afterwards, even if
 * install_time is written later.
 */
package app.analytics

import com.tencent.mmkv.MMKV

/**
 * When the app was first launched: the install time BaseApplication stores on the first run, read
 * once on first use (the current time when nothing is stored yet).
 */
object LaunchTime {
    @JvmField
    val startTime: Lazy<Long> = lazy { MMKV.defaultMMKV().getLong("install_time", System.currentTimeMillis()) }
}
