/*
 * Replaces one element of a chosen repeated property on a font bean through a BiConsumer that
 * takes a position and a new value; index, fixed at construction, picks the property. Its
 * numbering differs from FontPropertyAccessor's, so index 0 here writes the i property while 0
 * there reads u. The value is cast to the property's schema type as an argument, so a value of the
 * wrong type for the chosen index throws ClassCastException before anything is written.
 */
package app.xlsx.functions;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertySetter implements BiConsumer<Object, Object> {
    public final CTFontImpl target;
    public final int index;

    public FontPropertySetter(final CTFontImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(final Object position, final Object value) {
        switch (index) {
            // Indices 0, 3, 5, 9, 12, 13 and the default all take CTBooleanProperty, so one
            // boolean value fits any of them and only the index decides which property changes.
            case 0 -> target.setIArray((int) position, (CTBooleanProperty) value);
            case 1 -> target.setSzArray((int) position, (CTFontSize) value);
            case 2 -> target.setUArray((int) position, (CTUnderlineProperty) value);
            case 3 -> target.setCondenseArray((int) position, (CTBooleanProperty) value);
            case 4 -> target.setNameArray((int) position, (CTFontName) value);
            case 5 -> target.setBArray((int) position, (CTBooleanProperty) value);
            case 6 -> target.setColorArray((int) position, (CTColor) value);
            case 7 -> target.setSchemeArray((int) position, (CTFontScheme) value);
            case 8 -> target.setFamilyArray((int) position, (CTFontFamily) value);
            case 9 -> target.setStrikeArray((int) position, (CTBooleanProperty) value);
            case 10 -> target.setVertAlignArray((int) position, (CTVerticalAlignFontProperty) value);
            case 11 -> target.setCharsetArray((int) position, (CTIntProperty) value);
            case 12 -> target.setOutlineArray((int) position, (CTBooleanProperty) value);
            case 13 -> target.setExtendArray((int) position, (CTBooleanProperty) value);
            // The default catches 14 and every other unlisted index, negative ones included, and
            // writes shadow.
            default -> target.setShadowArray((int) position, (CTBooleanProperty) value);
        }
    }
}
