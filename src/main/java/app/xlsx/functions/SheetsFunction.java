/*
 * Maps an index to a sheet entry of a CTSheetsImpl: mode 0 returns the existing sheet, and any
 * other mode inserts a new one at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;

public final class SheetsFunction implements Function
{
    public final int mode;
    public final CTSheetsImpl target;

    public SheetsFunction (CTSheetsImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply (Object input)
    {
        int param = (int) input;

        switch (mode)
        {
            case 0:
                return target.getSheetArray(param);
            default:
                return target.insertNewSheet(param);
        }
    }
}
