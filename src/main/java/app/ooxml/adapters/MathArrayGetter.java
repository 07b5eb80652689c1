/*
 * Wraps one CTOMathArgImpl element as a Function keyed by child index. The kind code, fixed at
 * construction, picks which child list apply reads from or inserts into. Reading cases return the
 * child already at that index. Inserting cases add a new child at that index and return it, so
 * later children of that list move up by one.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * {@link Function} for obtaining or creating {@link CTOMathArg} elements
 */
public final class MathArrayGetter implements Function {

    /**
     * Element whose child lists each call reads or grows; it is set once and never reassigned.
     */
    public final CTOMathArgImpl target;
    public final int kind;

    public MathArrayGetter(CTOMathArgImpl target, int elementKind) {
        kind = elementKind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // Any kind outside 0 to 8, negatives included, falls to the default and inserts a new
        // SSubSup. index must be a non-null Integer: another type throws ClassCastException, and
        // null throws NullPointerException on unboxing. Example: kind 3 with index 2 inserts a new
        // OMath child at position 2 and returns it.
        switch (kind) {
            case 0:
                return target.insertNewCustomXmlMoveFromRangeStart((Integer) index);
            case 1:
                return target.insertNewPermEnd((Integer) index);
            case 2:
                return target.getOMathArray((Integer) index);
            case 3:
                return target.insertNewOMath((Integer) index);
            case 4:
                return target.getCustomXmlArray((Integer) index);
            case 5:
                return target.insertNewCustomXml((Integer) index);
            case 6:
                return target.getEqArrArray((Integer) index);
            case 7:
                return target.insertNewEqArr((Integer) index);
            case 8:
                return target.getSSubSupArray((Integer) index);
            default:
                return target.insertNewSSubSup((Integer) index);
        }
    }
}
