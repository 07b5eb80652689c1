/*
 * Writes author entries of a CTAuthorsImpl at a given index: mode 1 inserts a new string, mode 0
 * overwrites the string already at that index, and any other mode overwrites it with an STXstring
 * value.
 */
package app.xlsx.functions;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorSetter implements BiConsumer
{
    public final int mode;
    public final CTAuthorsImpl target;

    public AuthorSetter (CTAuthorsImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept (Object first, Object second)
    {
        // The index must arrive as a boxed Integer; a null or another type throws here, before the
        // target is changed in any mode.
        int param  = (int) first;

        switch (mode)
        {
            case 1:
                String val1 = (String) second;
                target.insertAuthor(param, val1);
                break;
            case 0:
                String val2 = (String) second;
                target.setAuthorArray(param, val2);
                break;
            default:
                STXstring stxstring = (STXstring) second;
                target.xsetAuthorArray(param, stxstring);
                break;
        }
    }

}
