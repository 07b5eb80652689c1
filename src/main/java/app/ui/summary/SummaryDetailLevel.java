/*
 * Six constants: five detail levels from very concise to very detailed, then OFF last.
 */
package app.ui.summary;

public enum SummaryDetailLevel {
    VERY_CONCISE,
    CONCISE,
    NORMAL,
    DETAILED,
    VERY_DETAILED,
    OFF
}
