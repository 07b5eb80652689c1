/*
 * Holds the server clock reply; a newly constructed instance reads 0 milliseconds.
 */
package app.model;

/**
 * Reply of InterApi.getServerTime: the server clock in milliseconds.
 */
public final class ServerTimeResult {
    private long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }
}
