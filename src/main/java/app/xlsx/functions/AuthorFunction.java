/*
 * Maps an author index to an entry of a CTAuthorsImpl: mode 1 returns the XMLBeans-typed value,
 * mode 0 the plain string, and any other mode inserts a new entry there and returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorFunction implements Function
{
    public final int mode;
    public final CTAuthorsImpl target;

    public AuthorFunction (CTAuthorsImpl target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply (Object input) 
    {
        // A null input fails here on unboxing, before any mode is checked.
        int i = (int) input;

        switch (mode)
        {
            case 1:
                return target.xgetAuthorArray(i);
            case 0:
                return target.getAuthorArray(i);
            default:
                return target.insertNewAuthor(i);
        }
    } 
}
