/*
 * Mutable record with public fields and no logic; whoever builds or updates a batch sets each
 * field directly, including retryTimes and retryDate after a failure.
 */
package model;

import java.util.Map;

/**
 * One batch of logs for one server: the JSON array of the logs, their count, the device and app
 * parameters of the SDK, and how often (and on which day) sending it has failed.
 */
public final class LogEntry {
    public LogServer server;
    public String content;
    public int count;
    public Map sdkParams;
    public int retryTimes;
    /** The day of the last failed send, as util.Clock.now() gives it. */
    public String retryDate;
    public Map extras;
}
