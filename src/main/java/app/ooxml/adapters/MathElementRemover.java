/*
 * Wraps one CTOMathImpl element as a Consumer that deletes the child at a given index from one of
 * its child lists, chosen by the kind code fixed at construction. Removal shifts the later
 * children of that list down by one. A caller deleting several children from one list should
 * therefore go from the highest index to the lowest, or re-read the count through MathArraySizer
 * between calls.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * {@link Consumer} for removing {@link CTOMath} child elements
 */
public final class MathElementRemover implements Consumer {

    /**
     * Element whose children are removed; it is set once and shared by every call.
     */
    public final CTOMathImpl target;
    public final int kind;

    public MathElementRemover(CTOMathImpl target, int elementKind) {
        kind = elementKind;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        // Each case removes from exactly one list, and any value outside 0 to 28 removes a
        // MoveToRangeStart child. Here codes 8 to 10 name Rad, Ins and ProofErr, and 19 to 21 name
        // Hyperlink, LimLow and F, an order MathArraySizer does not use for those codes. Example:
        // with kind 27, OMath children A, B and C, and index 1, B is removed and C moves to index
        // 1. index must be a non-null Integer.
        switch (kind) {
            case 0:
                target.removeFldSimple((Integer) index);
                break;
            case 1:
                target.removePhant((Integer) index);
                break;
            case 2:
                target.removeM((Integer) index);
                break;
            case 3:
                target.removeMoveTo((Integer) index);
                break;
            case 4:
                target.removeCommentRangeEnd((Integer) index);
                break;
            case 5:
                target.removeCustomXmlInsRangeEnd((Integer) index);
                break;
            case 6:
                target.removeOMathPara((Integer) index);
                break;
            case 7:
                target.removeBox((Integer) index);
                break;
            case 8:
                target.removeRad((Integer) index);
                break;
            case 9:
                target.removeIns((Integer) index);
                break;
            case 10:
                target.removeProofErr((Integer) index);
                break;
            case 11:
                target.removeBookmarkStart((Integer) index);
                break;
            case 12:
                target.removeBookmarkEnd((Integer) index);
                break;
            case 13:
                target.removeMoveFromRangeEnd((Integer) index);
                break;
            case 14:
                target.removeMoveFromRangeStart((Integer) index);
                break;
            case 15:
                target.removeNary((Integer) index);
                break;
            case 16:
                target.removeSdt((Integer) index);
                break;
            case 17:
                target.removeCommentRangeStart((Integer) index);
                break;
            case 18:
                target.removeBar((Integer) index);
                break;
            case 19:
                target.removeHyperlink((Integer) index);
                break;
            case 20:
                target.removeLimLow((Integer) index);
                break;
            case 21:
                target.removeF((Integer) index);
                break;
            case 22:
                target.removeSSubSup((Integer) index);
                break;
            case 23:
                target.removeR((Integer) index);
                break;
            case 24:
                target.removeSmartTag((Integer) index);
                break;
            case 25:
                target.removeCustomXmlMoveFromRangeStart((Integer) index);
                break;
            case 26:
                target.removePermStart((Integer) index);
                break;
            case 27:
                target.removeOMath((Integer) index);
                break;
            case 28:
                target.removeSPre((Integer) index);
                break;
            default:
                target.removeMoveToRangeStart((Integer) index);
                break;
        }
    }
}
