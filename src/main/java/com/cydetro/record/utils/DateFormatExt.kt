/*
 * One extension that formats a single instant. Nothing is cached, so every call clones the
 * formatter.
 */
package com.cydetro.record.utils

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone

/**
 * Formats epochMillis with the given pattern in the given zone. A copy of the receiver is used, so
 * the shared formatter keeps its own pattern and zone.
 */
fun SimpleDateFormat.format(zoneId: ZoneId, epochMillis: Long, pattern: String): String {
    val copy = clone() as SimpleDateFormat
    copy.applyPattern(pattern)
    copy.timeZone = TimeZone.getTimeZone(zoneId)
    // For example, 0 with "HH:mm" in Asia/Tokyo gives 09:00.
    return copy.format(Date(epochMillis))
}
