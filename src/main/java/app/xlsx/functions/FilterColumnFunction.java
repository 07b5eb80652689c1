/*
 * Maps an index to a filter column of a CTAutoFilterImpl: mode 0 returns the existing column, and
 * any other mode inserts a new column at that position and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;

public final class FilterColumnFunction implements Function
{
    public final int mode;
    public final CTAutoFilterImpl target;

    public FilterColumnFunction (CTAutoFilterImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply (Object input)
    {
        // Unboxing fails on a null input.
        int param = (int) input;

        switch (mode)
        {
            case 0:
                return target.getFilterColumnArray(param);
            default:
                return target.insertNewFilterColumn(param);
        }
    }
}
