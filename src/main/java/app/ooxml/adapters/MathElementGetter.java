/*
 * Wraps one CTOMathImpl element as a Function keyed by child index that either returns an existing
 * child or inserts and returns a new one, depending on the kind code fixed at construction. Its
 * codes follow their own order and do not line up with MathArraySizer or MathElementRemover. For
 * example, 5 here reads a Rad child, while 5 there names the CustomXmlInsRangeEnd list. A caller
 * pairing adapters must therefore look up each list's code in each class separately.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * {@link Function} for obtaining or creating {@link CTOMath} child elements
 */
public final class MathElementGetter implements Function {

    /**
     * Element whose children are read or inserted; it is set once and shared by every call.
     */
    public final CTOMathImpl target;
    public final int kind;

    public MathElementGetter(CTOMathImpl target, int elementKind) {
        kind = elementKind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // Reading codes return the child already at index. Inserting codes, such as 2, 4, 7 and 9,
        // add a new child at index, shift later children of that list up by one, and return the
        // new child. For one list the two codes are often adjacent, so 1 reads and 2 inserts a
        // FldSimple, but Rad is read by 5 and inserted by 14. Codes 0 and 27 only read, while 28
        // reads a MoveFromRangeEnd and any value outside 0 to 28 inserts one. index must be a
        // non-null Integer.
        switch (kind) {
            case 0:
                return target.getCustomXmlArray((Integer) index);
            case 1:
                return target.getFldSimpleArray((Integer) index);
            case 2:
                return target.insertNewFldSimple((Integer) index);
            case 3:
                return target.getPhantArray((Integer) index);
            case 4:
                return target.insertNewPhant((Integer) index);
            case 5:
                return target.getRadArray((Integer) index);
            case 6:
                return target.getMArray((Integer) index);
            case 7:
                return target.insertNewM((Integer) index);
            case 8:
                return target.getMoveToArray((Integer) index);
            case 9:
                return target.insertNewMoveTo((Integer) index);
            case 10:
                return target.getCommentRangeEndArray((Integer) index);
            case 11:
                return target.insertNewCommentRangeEnd((Integer) index);
            case 12:
                return target.getCustomXmlInsRangeEndArray((Integer) index);
            case 13:
                return target.insertNewCustomXmlInsRangeEnd((Integer) index);
            case 14:
                return target.insertNewRad((Integer) index);
            case 15:
                return target.getOMathParaArray((Integer) index);
            case 16:
                return target.insertNewOMathPara((Integer) index);
            case 17:
                return target.getBoxArray((Integer) index);
            case 18:
                return target.insertNewBox((Integer) index);
            case 19:
                return target.getInsArray((Integer) index);
            case 20:
                return target.insertNewIns((Integer) index);
            case 21:
                return target.getProofErrArray((Integer) index);
            case 22:
                return target.insertNewProofErr((Integer) index);
            case 23:
                return target.getBookmarkStartArray((Integer) index);
            case 24:
                return target.insertNewBookmarkStart((Integer) index);
            case 25:
                return target.getBookmarkEndArray((Integer) index);
            case 26:
                return target.insertNewBookmarkEnd((Integer) index);
            case 27:
                return target.getHyperlinkArray((Integer) index);
            case 28:
                return target.getMoveFromRangeEndArray((Integer) index);
            default:
                return target.insertNewMoveFromRangeEnd((Integer) index);
        }
    }
}
