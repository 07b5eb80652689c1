/*
 * Maps an index to a sheet view of a CTSheetViewsImpl: mode 0 returns the existing view, and any
 * other mode inserts a new view at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

public final class SheetViewsFunction implements Function
{
    public final int mode;
    public final CTSheetViewsImpl target;

    public SheetViewsFunction (CTSheetViewsImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply (Object input)
    {
        // A null input fails here on unboxing.
        int param = (int) input;

        switch (mode)
        {
            case 0:
                return target.getSheetViewArray(param);
            default:
                return target.insertNewSheetView(param);
        }
    }
}
