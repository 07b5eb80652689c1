/*
 * Maps an index to a table part of a CTTablePartsImpl: mode 0 returns the existing part, and any
 * other mode inserts one there; ElementSetter mode 1 overwrites parts on the same type.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;

public final class TablePartFunction implements Function
{
    public final int mode;
    public final CTTablePartsImpl target;

    public TablePartFunction (CTTablePartsImpl target, int mode)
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
                return target.getTablePartArray(param);
            default:
                return target.insertNewTablePart(param);
        }
    }
}
