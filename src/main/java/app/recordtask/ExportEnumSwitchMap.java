/*
 * Builds two int tables once, when the class loads, indexed by enum ordinal, giving a case number
 * from 1 upward for each listed ExportSource and ExportFormat constant.
 */
package app.recordtask;

import app.export.ui.ExportSource;
import app.export.ui.ExportFormat;

// Ordinal lookup tables for switch statements over the export enums.
public abstract class ExportEnumSwitchMap {
    public static final int[] $SwitchMap$export$ExportContent;
    public static final int[] $SwitchMap$export$ExportFormat;

    static {
        // Sized by the current number of constants; any slot left at 0 matches no case, for
        // example a constant not listed here.
        int[] contentMap = new int[ExportSource.values().length];
        try {
            // Each lookup has its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves only its own slot at 0 while the others still fill.
            contentMap[ExportSource.SUMMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentMap[ExportSource.TRANSCRIPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$export$ExportContent = contentMap;
        int[] formatMap = new int[ExportFormat.values().length];
        try {
            formatMap[ExportFormat.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[ExportFormat.DOC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[ExportFormat.PDF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[ExportFormat.SRT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[ExportFormat.AUDIO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$export$ExportFormat = formatMap;
    }
}
