/*
 * Maps an index to a hyperlink of a CTHyperlinksImpl: mode 0 returns the existing hyperlink, and
 * any other mode inserts a new one at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;

public final class HyperlinkFunction implements Function
{
    public final int mode;
    public final CTHyperlinksImpl target;

    public HyperlinkFunction (CTHyperlinksImpl target, int mode)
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
                return target.getHyperlinkArray(param);
            default:
                return target.insertNewHyperlink(param);
        }
    }
}
