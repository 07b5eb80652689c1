/*
 * Maps an index to a function group of a CTFunctionGroupsImpl: mode 0 returns the group already
 * stored there, and any other mode inserts a new group at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;

public final class FunctionGroupFunction implements Function
{
    public final int mode;
    public final CTFunctionGroupsImpl target;

    public FunctionGroupFunction (CTFunctionGroupsImpl target, int mode)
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
                return target.getFunctionGroupArray(param);
            default:
                return target.insertNewFunctionGroup(param);
        }
    }
}
