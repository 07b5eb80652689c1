/*
 * Provides a second index-taking Function over CTOMathImpl child lists, covering lists such as
 * nary, r and oMath that OMathChildFunction does not reach. The selector picks one XMLBeans get or
 * insertNew call, which is applied to the boxed index. Selector 6 only inserts a hyperlink,
 * moveFrom's read and insert are split between 19 and 28, and any selector outside 0 to 28 reads
 * sPre.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathElementFunction implements Function {
    public final int selector;
    public final CTOMathImpl target;

    public OMathElementFunction(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final int i = (Integer) o;
        switch (selector) {
            case 0:
                // Up to 5, each read sits at an even number with its insert after it. Selector 6
                // only inserts, so from 7 to 18 the reads sit at odd numbers.
                return this.target.getMoveFromRangeStartArray(i);
            case 1:
                return this.target.insertNewMoveFromRangeStart(i);
            case 2:
                return this.target.getNaryArray(i);
            case 3:
                return this.target.insertNewNary(i);
            case 4:
                return this.target.getSdtArray(i);
            case 5:
                return this.target.insertNewSdt(i);
            case 6:
                return this.target.insertNewHyperlink(i);
            case 7:
                return this.target.getCommentRangeStartArray(i);
            case 8:
                return this.target.insertNewCommentRangeStart(i);
            case 9:
                return this.target.getBarArray(i);
            case 10:
                return this.target.insertNewBar(i);
            case 11:
                return this.target.getLimLowArray(i);
            case 12:
                return this.target.insertNewLimLow(i);
            case 13:
                return this.target.getFArray(i);
            case 14:
                return this.target.insertNewF(i);
            case 15:
                return this.target.getSSubSupArray(i);
            case 16:
                return this.target.insertNewSSubSup(i);
            case 17:
                return this.target.getRArray(i);
            case 18:
                return this.target.insertNewR(i);
            // moveFrom is read at 19 but inserted at 28, so the read-then-insert pattern restarts
            // at 20 with reads on even numbers.
            case 19:
                return this.target.getMoveFromArray(i);
            case 20:
                return this.target.getSmartTagArray(i);
            case 21:
                return this.target.insertNewSmartTag(i);
            case 22:
                return this.target.getCustomXmlMoveFromRangeStartArray(i);
            case 23:
                return this.target.insertNewCustomXmlMoveFromRangeStart(i);
            case 24:
                return this.target.getPermStartArray(i);
            case 25:
                return this.target.insertNewPermStart(i);
            case 26:
                return this.target.getOMathArray(i);
            case 27:
                return this.target.insertNewOMath(i);
            case 28:
                return this.target.insertNewMoveFrom(i);
            // Every other selector, negatives included, reads sPre; its insert is at
            // OMathChildFunction selector 0.
            default:
                return this.target.getSPreArray(i);
        }
    }
}
