/*
 * Maps an index to a table column of a CTTableColumnsImpl: mode 0 returns the existing column, and
 * any other mode inserts one there; ElementSetter mode 0 overwrites columns on the same type.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

public final class TableColumnFunction implements Function 
{
    public final int mode;
    public final CTTableColumnsImpl target;

    public TableColumnFunction (CTTableColumnsImpl target, int mode)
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
                return target.getTableColumnArray(param);
            default:
                return target.insertNewTableColumn(param);
        }
    }
}
