/*
 * Both suspend functions complete without suspending: refreshHistory does nothing, and
 * refreshLocalizedResult ignores language and returns the record it was given, null included.
 */
package app.service

import app.galnodex.AudioRecord2

/**
 * The audio-history service whose suspend calls app.network.ResumableCallState and
 * ResumableConfigState resume. Those continuations are its only callers in the first commit and
 * what it fetched is not in the code, so both calls return at once: the history as it stands, the
 * record unchanged.
 */
object AudioHistoryService {
    @JvmStatic
    suspend fun refreshHistory(record: AudioRecord2?) {
    }

    @JvmStatic
    suspend fun refreshLocalizedResult(record: AudioRecord2?, language: String?): AudioRecord2? = record
}
