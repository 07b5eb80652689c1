/*
 * Maps an index to a shared string item of a CTSstImpl: mode 0 returns the existing item, and any
 * other mode inserts a new one at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

public final class SharedStringFunction implements Function
{
    public final int mode;
    public final CTSstImpl target;

    public SharedStringFunction (CTSstImpl target, int mode) 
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
                return target.getSiArray(param);
            default:
                return target.insertNewSi(param);
        }
    }
}
