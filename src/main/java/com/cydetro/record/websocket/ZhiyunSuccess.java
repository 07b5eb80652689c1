/*
 * Exception carrying an optional request id and two optional timestamps, with no message of its
 * own. The no-argument constructor leaves all three null.
 */
package com.cydetro.record.websocket;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class ZhiyunSuccess extends Exception {
    private final Long clickTs;
    private final Long lastMessageTs;
    private final String requestId;

    public ZhiyunSuccess() {
        // Mask 7 sets bits 1, 2 and 4, so every field falls back to null.
        this(null, null, null, 7, null);
    }

    // Set bits in mask leave the matching argument at its default of null.
    public ZhiyunSuccess(String requestId, Long lastMessageTs, Long clickTs, int mask, DefaultConstructorMarker marker) {
        // Because there is no required leading argument, bit 1 maps to requestId here. The other
        // exception types use bit 2 for their first optional value.
        this((mask & 1) != 0 ? null : requestId, (mask & 2) != 0 ? null : lastMessageTs, (mask & 4) != 0 ? null : clickTs);
    }

    public ZhiyunSuccess(String requestId, Long lastMessageTs, Long clickTs) {
        this.requestId = requestId;
        this.lastMessageTs = lastMessageTs;
        this.clickTs = clickTs;
    }

    public final Long getClickTs() {
        return this.clickTs;
    }

    public final Long getLastMessageTs() {
        return this.lastMessageTs;
    }

    public final String getRequestId() {
        return this.requestId;
    }
}
