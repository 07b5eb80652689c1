/*
 * Empty exception type that adds no state or behaviour to Exception.
 */
package com.cydetro.record.websocket;

import androidx.annotation.Keep;

@Keep
public final class NoNetworkException extends Exception {
}
