/*
 * Kind of interactive export row, either a SWITCH toggle or a selectable OPTION; header rows have
 * no type.
 */
package app.export.ui;

public enum ExportType
{
    SWITCH,
    OPTION;
}
