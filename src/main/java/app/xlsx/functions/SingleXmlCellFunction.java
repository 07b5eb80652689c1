/*
 * Maps an index to a single XML cell entry of a CTSingleXmlCellsImpl: mode 0 returns the existing
 * entry, and any other mode inserts a new one at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

public final class SingleXmlCellFunction implements Function
{
    public final int mode;
    public final CTSingleXmlCellsImpl target;

    public SingleXmlCellFunction (CTSingleXmlCellsImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply (Object input) 
    {
        // A null input fails here on unboxing.
        int val = (int) input;

        switch (mode)
        {
            case 0:
                return target.getSingleXmlCellArray(val);
            default:
                return target.insertNewSingleXmlCell(val);
        }
    }
}
