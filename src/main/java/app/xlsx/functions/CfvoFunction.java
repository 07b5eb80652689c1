/*
 * Maps an index to a cfvo entry of a CTIconSetImpl: mode 0 reads the existing entry, and every
 * other mode inserts a new one at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

public final class CfvoFunction implements Function
{
    public final int mode;
    public final CTIconSetImpl target;

    public CfvoFunction (CTIconSetImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply (Object input)
    {
        int i = (int) input;

        switch (mode)
        {
            case 0:
                return target.getCfvoArray(i);
            default:
                return target.insertNewCfvo(i);
        }
    }
}
