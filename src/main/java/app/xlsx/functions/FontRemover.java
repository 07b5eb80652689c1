/*
 * Removes one element, chosen by the fixed mode, from a CTFontImpl at the index passed to accept.
 * Modes 0 to 13 each name one font property list, and every other mode removes from the extend
 * list.
 */
package app.xlsx.functions;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontRemover implements Consumer 
{
    /**
     * Fixed at construction, so one instance always removes from the same property list.
     */
    public final int mode;
    public final CTFontImpl target;

    public FontRemover (CTFontImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept (Object input) 
    {
        int i = (int) input;

        // Mode numbers here differ from FontSizeCounter: there 6 counts scheme and 8 counts u,
        // while here 6 removes u and 8 removes family, so pair the two classes by property, not by
        // number.
        switch (mode)
        {
            case 0:
                target.removeI(i);
                break;
            case 1:
                target.removeSz(i);
                break;
            case 2:
                target.removeCondense(i);
                break;
            case 3:
                target.removeName(i);
                break;
            case 4:
                target.removeB(i);
                break;
            case 5:
                target.removeColor(i);
                break;
            case 6:
                target.removeU(i);
                break;
            case 7:
                target.removeScheme(i);
                break;
            case 8:
                target.removeFamily(i);
                break;
            case 9:
                target.removeStrike(i);
                break;
            case 10:
                target.removeVertAlign(i);
                break;
            case 11:
                target.removeCharset(i);
                break;
            case 12:
                target.removeOutline(i);
                break;
            case 13:
                target.removeShadow(i);
                break;
            default:
                target.removeExtend(i);
                break;
        }
    }
}
