/*
 * A single Gson, which is thread-safe, reused for every conversion.
 */
package tasks;

import com.google.gson.Gson;

/**
 * The one Gson instance that the record converters share.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();

    private GsonHolder() {}
}
