/*
 * Wraps one CTOMathImpl element as a Supplier that reports how many children one of its child
 * lists holds, with the kind code fixed at construction picking the list. The count comes back
 * boxed as an Integer through the raw Supplier type, so callers cast it. Most codes name the same
 * list as in MathElementRemover, so a size check and a removal can share one code. Codes 8 to 10
 * and 19 to 21 name the same lists in a different order there, so check both switches before
 * pairing them.
 */
package app.ooxml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * {@link Supplier} for obtaining {@link CTOMath} element array size
 */
public final class MathArraySizer implements Supplier {

    /**
     * The count is read fresh from this element on each get, so it reflects inserts and removals
     * made through any reference to the same element.
     */
    public final CTOMathImpl target;
    public final int kind;

    public MathArraySizer(CTOMathImpl target, int elementKind) {
        kind = elementKind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 28 falls to the default and counts MoveToRangeStart children.
        // Example: kind 27 returns the number of OMath children, which is 0 for an element that
        // has none.
        switch (kind) {
            case 0:
                return target.sizeOfFldSimpleArray();
            case 1:
                return target.sizeOfPhantArray();
            case 2:
                return target.sizeOfMArray();
            case 3:
                return target.sizeOfMoveToArray();
            case 4:
                return target.sizeOfCommentRangeEndArray();
            case 5:
                return target.sizeOfCustomXmlInsRangeEndArray();
            case 6:
                return target.sizeOfOMathParaArray();
            case 7:
                return target.sizeOfBoxArray();
            case 8:
                return target.sizeOfInsArray();
            case 9:
                return target.sizeOfProofErrArray();
            case 10:
                return target.sizeOfRadArray();
            case 11:
                return target.sizeOfBookmarkStartArray();
            case 12:
                return target.sizeOfBookmarkEndArray();
            case 13:
                return target.sizeOfMoveFromRangeEndArray();
            case 14:
                return target.sizeOfMoveFromRangeStartArray();
            case 15:
                return target.sizeOfNaryArray();
            case 16:
                return target.sizeOfSdtArray();
            case 17:
                return target.sizeOfCommentRangeStartArray();
            case 18:
                return target.sizeOfBarArray();
            case 19:
                return target.sizeOfLimLowArray();
            case 20:
                return target.sizeOfFArray();
            case 21:
                return target.sizeOfHyperlinkArray();
            case 22:
                return target.sizeOfSSubSupArray();
            case 23:
                return target.sizeOfRArray();
            case 24:
                return target.sizeOfSmartTagArray();
            case 25:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 26:
                return target.sizeOfPermStartArray();
            case 27:
                return target.sizeOfOMathArray();
            case 28:
                return target.sizeOfSPreArray();
            default:
                return target.sizeOfMoveToRangeStartArray();
        }
    }
}
