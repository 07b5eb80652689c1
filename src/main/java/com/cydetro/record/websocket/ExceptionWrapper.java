/*
 * Exception that wraps another throwable together with an optional request id and two optional
 * timestamps, which callers read back through the getters. Only the wrapped throwable is required,
 * and the other three fields may be null. The superclass is built with no arguments, so this
 * exception's own message and cause stay unset and the wrapped throwable is reachable only through
 * getReal.
 */
package com.cydetro.record.websocket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class ExceptionWrapper extends Exception {
    private final Long clickTs;
    private final Long lastMessageTs;
    private final Throwable real;
    private final String requestId;

    // Set bits in mask leave the matching argument at its default of null.
    public ExceptionWrapper(Throwable real, String requestId, Long lastMessageTs, Long clickTs, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not checked because real has no default. For example, mask 6 nulls requestId
        // and lastMessageTs but keeps clickTs as given.
        this(real, (mask & 2) != 0 ? null : requestId, (mask & 4) != 0 ? null : lastMessageTs, (mask & 8) != 0 ? null : clickTs);
    }

    public ExceptionWrapper(Throwable real, String requestId, Long lastMessageTs, Long clickTs) {
        super();
        // A null real throws here, while the other three arguments are accepted as null.
        Intrinsics.checkNotNullParameter(real, "real");
        this.real = real;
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

    public final Throwable getReal() {
        return this.real;
    }

    public final String getRequestId() {
        return this.requestId;
    }
}
