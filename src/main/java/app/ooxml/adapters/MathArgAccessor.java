/*
 * Wraps one CTOMathArgImpl math-argument element as a Function from an Integer index to a child
 * element, with the fixed kind choosing which child list is used. Some kinds call
 * getXArray(index), which returns the existing child at that position. Others call
 * insertNewX(index), which creates a new child there. Read and insert kinds are not paired: F is
 * read at kind 5 but inserted at kind 14. Both fields are final, so one instance always dispatches
 * the same way on the same element.
 */
package app.ooxml.adapters;

import java.util.function.Function;

public final class MathArgAccessor implements Function {
    // Selects which element accessor apply() invokes.
    public final int kind;
    /**
     * Element every apply() call reads from or adds to; it is set once in the constructor.
     */
    public final org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl target;
    
    public MathArgAccessor(final org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object t) {
        // The raw Function passes Object, so the index is unboxed here: a null argument throws
        // NullPointerException and a non-Integer throws ClassCastException before any child is
        // touched.
        final int v = (Integer) t;
        switch (this.kind) {
            case 0:
                return this.target.getSSupArray(v);
            case 1:
                return this.target.getCustomXmlMoveFromRangeEndArray(v);
            case 2:
                return this.target.insertNewCustomXmlMoveFromRangeEnd(v);
            case 3:
                return this.target.getDArray(v);
            case 4:
                return this.target.insertNewD(v);
            case 5:
                return this.target.getFArray(v);
            case 6:
                return this.target.getOMathParaArray(v);
            case 7:
                return this.target.insertNewOMathPara(v);
            case 8:
                return this.target.getBookmarkStartArray(v);
            case 9:
                return this.target.insertNewBookmarkStart(v);
            case 10:
                return this.target.getFuncArray(v);
            case 11:
                return this.target.insertNewFunc(v);
            case 12:
                return this.target.getMoveFromRangeStartArray(v);
            case 13:
                return this.target.insertNewMoveFromRangeStart(v);
            case 14:
                return this.target.insertNewF(v);
            case 15:
                return this.target.getRadArray(v);
            case 16:
                return this.target.insertNewRad(v);
            case 17:
                return this.target.getMoveFromRangeEndArray(v);
            case 18:
                return this.target.insertNewMoveFromRangeEnd(v);
            case 19:
                return this.target.getNaryArray(v);
            case 20:
                return this.target.insertNewNary(v);
            case 21:
                return this.target.getDelArray(v);
            case 22:
                return this.target.insertNewDel(v);
            case 23:
                return this.target.getBookmarkEndArray(v);
            case 24:
                return this.target.insertNewBookmarkEnd(v);
            case 25:
                return this.target.getMoveToRangeStartArray(v);
            case 26:
                return this.target.insertNewMoveToRangeStart(v);
            case 27:
                return this.target.getCommentRangeStartArray(v);
            case 28:
                return this.target.getAccArray(v);
            // Catch-all: any kind other than 0 to 28, for example 29 or -1, inserts a new Acc
            // child at the index rather than failing.
            default:
                return this.target.insertNewAcc(v);
        }
    }
}
