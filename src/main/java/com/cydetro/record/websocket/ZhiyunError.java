/*
 * Exception carrying a message plus an optional request id, last-message timestamp, close code and
 * click timestamp, all read back through getters. Unlike the wrapper type, it hands its message to
 * Exception, so getMessage returns it.
 */
package com.cydetro.record.websocket;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class ZhiyunError extends Exception {
    private final Long clickTs;
    private final String closeCode;
    private final Long lastMessageTs;
    private final String requestId;

    // Set bits in mask leave the matching argument at its default of null.
    public ZhiyunError(String message, String requestId, Long lastMessageTs, String closeCode, Long clickTs, int mask, DefaultConstructorMarker marker) {
        // Bit 8 is never checked, so closeCode is always passed through as given. For example,
        // mask 18 is 16 plus 2, which nulls requestId and clickTs.
        this(message, (mask & 2) != 0 ? null : requestId, (mask & 4) != 0 ? null : lastMessageTs, closeCode, (mask & 16) != 0 ? null : clickTs);
    }

    public ZhiyunError(String message, String requestId, Long lastMessageTs, String closeCode, Long clickTs) {
        super(message);
        this.requestId = requestId;
        this.lastMessageTs = lastMessageTs;
        this.closeCode = closeCode;
        this.clickTs = clickTs;
    }

    public final Long getClickTs() {
        return this.clickTs;
    }

    public final String getCloseCode() {
        return this.closeCode;
    }

    public final Long getLastMessageTs() {
        return this.lastMessageTs;
    }

    public final String getRequestId() {
        return this.requestId;
    }
}
