/*
 * Reports the count of one font property list in a CTFontImpl, chosen by the fixed mode, each time
 * get is called. Modes 0 to 13 name one list each and every other mode counts the extend list; the
 * int result is returned boxed as an Integer.
 */
package app.xlsx.functions;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontSizeCounter implements Supplier
{
    public final int mode;
    public final CTFontImpl target;

    public FontSizeCounter (CTFontImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() 
    {
        // Counts are read live on each call, so a value taken before a removal through FontRemover
        // is outdated afterwards; match modes by property, as 6 to 8 are ordered differently
        // there.
        switch (mode)
        {
            case 0:
                return target.sizeOfIArray();
            case 1:
                return target.sizeOfSzArray();
            case 2:
                return target.sizeOfCondenseArray();
            case 3:
                return target.sizeOfNameArray();
            case 4:
                return target.sizeOfBArray();
            case 5:
                return target.sizeOfColorArray();
            case 6:
                return target.sizeOfSchemeArray();
            case 7:
                return target.sizeOfFamilyArray();
            case 8:
                return target.sizeOfUArray();
            case 9:
                return target.sizeOfStrikeArray();
            case 10:
                return target.sizeOfVertAlignArray();
            case 11:
                return target.sizeOfCharsetArray();
            case 12:
                return target.sizeOfOutlineArray();
            case 13:
                return target.sizeOfShadowArray();
            default:
                return target.sizeOfExtendArray();
        }
    }
}
