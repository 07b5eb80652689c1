/*
 * Maps an index to a font entry of a CTFontsImpl: mode 0 returns the existing font, and any other
 * mode inserts a new font at that index and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;

public final class FontsFunction implements Function
{
    public final int mode;
    public final CTFontsImpl target;

    public FontsFunction (CTFontsImpl target, int mode)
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
                return target.getFontArray(param);
            default:
                return target.insertNewFont(param);
        }
    }
}
