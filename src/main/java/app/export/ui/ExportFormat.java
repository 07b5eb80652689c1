/*
 * Output formats an export row can produce. ExportItem pairs AUDIO only with a TRANSCRIPT-sourced
 * row.
 */
package app.export.ui;

public enum ExportFormat {
    PDF,
    DOC,
    TXT,
    SRT,
    AUDIO
}
