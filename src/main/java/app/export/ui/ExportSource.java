/*
 * Content that an export option draws from; ExportItem leaves it null on header and switch rows.
 */
package app.export.ui;

public enum ExportSource
{
    TRANSCRIPT,
    SUMMARY;
}
