/*
 * Exposes the child lists of a CTOMathImpl through one Function that takes a boxed index, with the
 * constructor's selector fixing which XMLBeans accessor runs. Most selectors come in pairs, a read
 * followed by an insertNew for the same list, but the numbering is not uniform: 0 and 9 only
 * insert, and 22 and 23 both read. Any selector outside 0 to 28 reads d elements. The instance
 * holds only its two final fields, so it can be reused for many indexes.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathChildFunction implements Function {
    /**
     * This value is fixed at construction. Check the case labels below before choosing one,
     * because neighbouring numbers reach unrelated lists.
     */
    public final int selector;
    public final CTOMathImpl target;

    public OMathChildFunction(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final int i = (Integer) o;
        switch (selector) {
            // This is the only sPre accessor in this class; sPre elements are read through the
            // default branch of OMathElementFunction.
            case 0:
                return this.target.insertNewSPre(i);
            case 1:
                return this.target.getMoveToRangeStartArray(i);
            case 2:
                return this.target.insertNewMoveToRangeStart(i);
            case 3:
                return this.target.getCustomXmlInsRangeStartArray(i);
            case 4:
                return this.target.insertNewCustomXmlInsRangeStart(i);
            case 5:
                return this.target.getLimUppArray(i);
            case 6:
                return this.target.insertNewLimUpp(i);
            case 7:
                return this.target.getSSupArray(i);
            case 8:
                return this.target.insertNewSSup(i);
            case 9:
                return this.target.insertNewCustomXml(i);
            case 10:
                return this.target.getBorderBoxArray(i);
            case 11:
                return this.target.insertNewBorderBox(i);
            case 12:
                return this.target.getAccArray(i);
            case 13:
                return this.target.insertNewAcc(i);
            case 14:
                return this.target.getCustomXmlMoveFromRangeEndArray(i);
            case 15:
                return this.target.insertNewCustomXmlMoveFromRangeEnd(i);
            case 16:
                return this.target.getEqArrArray(i);
            case 17:
                return this.target.insertNewEqArr(i);
            case 18:
                return this.target.getCustomXmlMoveToRangeStartArray(i);
            case 19:
                return this.target.insertNewCustomXmlMoveToRangeStart(i);
            case 20:
                return this.target.getDelArray(i);
            case 21:
                return this.target.insertNewDel(i);
            // Selector 22 reads customXmlDelRangeStart and 23 reads customXmlDelRangeEnd, and
            // neither inserts, so from 23 to 28 each read sits at an odd number with its insert
            // after it.
            case 22:
                return this.target.getCustomXmlDelRangeStartArray(i);
            case 23:
                return this.target.getCustomXmlDelRangeEndArray(i);
            case 24:
                return this.target.insertNewCustomXmlDelRangeEnd(i);
            case 25:
                return this.target.getCustomXmlMoveToRangeEndArray(i);
            case 26:
                return this.target.insertNewCustomXmlMoveToRangeEnd(i);
            case 27:
                return this.target.getGroupChrArray(i);
            case 28:
                return this.target.insertNewGroupChr(i);
            default:
                return this.target.getDArray(i);
        }
    }
}
