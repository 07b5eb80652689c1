/*
 * Mutable destination record: the flags and maps are set directly, and the getters return those
 * same objects.
 */
package model;

import java.util.HashMap;
import java.util.Map;

/**
 * A destination of statistics logs, stored as JSON beside each queued log: its form parameters and
 * headers, whether it is a custom server (its own "server_url" parameter, plain upload) and whether
 * event properties are merged into the top level of a log.
 */
public final class LogServer {
    public boolean merge;
    public boolean custom;
    /**
     * Both maps start out non-null, and getHeaders and getParams return these live maps, so a
     * change made through them changes the server itself.
     */
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();

    public boolean shouldMerge() {
        return merge;
    }

    public boolean isCustom() {
        return custom;
    }

    public Map getHeaders() {
        return headers;
    }

    public Map getParams() {
        return params;
    }
}
