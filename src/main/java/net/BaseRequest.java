/*
 * HttpClient.Call reads getHeaders and getTimeout for every upload it sends.
 */
package net;

import http.Request;

import java.util.Map;

/** A log upload: a form post with its own headers and timeout (milliseconds). */
public abstract class BaseRequest extends Request {
    public abstract Map getHeaders();

    public abstract int getTimeout();
}
