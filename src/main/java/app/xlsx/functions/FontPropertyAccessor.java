/*
 * Routes positional reads and inserts on a font bean's repeated child properties through one
 * Function, with index choosing both the property and whether to get an existing element or insert
 * a new one. The argument is the position and must be an Integer. The get and insert numbers for a
 * property are not always adjacent, and they differ from FontPropertySetter's, so callers must
 * pass the exact index for each operation.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyAccessor implements Function<Object, Object> {
    public final CTFontImpl target;
    public final int index;

    public FontPropertyAccessor(final CTFontImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            // Index 0 reads the u entry, while inserting a u entry uses index 9.
            case 0 -> target.getUArray((int) i);
            case 1 -> target.getIArray((int) i);
            case 2 -> target.insertNewI((int) i);
            case 3 -> target.getSzArray((int) i);
            case 4 -> target.insertNewSz((int) i);
            case 5 -> target.getCondenseArray((int) i);
            case 6 -> target.insertNewCondense((int) i);
            case 7 -> target.getNameArray((int) i);
            case 8 -> target.insertNewName((int) i);
            case 9 -> target.insertNewU((int) i);
            case 10 -> target.getBArray((int) i);
            case 11 -> target.insertNewB((int) i);
            case 12 -> target.getColorArray((int) i);
            case 13 -> target.insertNewColor((int) i);
            case 14 -> target.getSchemeArray((int) i);
            case 15 -> target.insertNewScheme((int) i);
            case 16 -> target.getFamilyArray((int) i);
            case 17 -> target.insertNewFamily((int) i);
            case 18 -> target.getStrikeArray((int) i);
            case 19 -> target.insertNewStrike((int) i);
            case 20 -> target.getVertAlignArray((int) i);
            case 21 -> target.insertNewVertAlign((int) i);
            // Index 22 reads extend; inserting extend has no case of its own and is reached only
            // through the default branch.
            case 22 -> target.getExtendArray((int) i);
            case 23 -> target.getCharsetArray((int) i);
            case 24 -> target.insertNewCharset((int) i);
            case 25 -> target.getOutlineArray((int) i);
            case 26 -> target.insertNewOutline((int) i);
            case 27 -> target.getShadowArray((int) i);
            case 28 -> target.insertNewShadow((int) i);
            // Any index outside 0 to 28, such as 29 or -1, inserts an extend element.
            default -> target.insertNewExtend((int) i);
        };
    }
}
