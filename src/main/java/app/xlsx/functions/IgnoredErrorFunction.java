/*
 * Maps an index to an ignored-error entry of a CTIgnoredErrorsImpl: mode 0 returns the existing
 * entry, and any other mode inserts a new one at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;

public final class IgnoredErrorFunction implements Function
{
    public final int mode;
    public final CTIgnoredErrorsImpl target;

    public IgnoredErrorFunction (CTIgnoredErrorsImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply (Object input) 
    {
        // The index must be a boxed Integer; any other type throws ClassCastException.
        int param = (int) input;

        switch (mode)
        {
            case 0:
                return target.getIgnoredErrorArray(param);
            default:
                return target.insertNewIgnoredError(param);
        }

    }
}
