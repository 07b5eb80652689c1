/*
 * Removes the child at a boxed index from one of twenty CTOMathImpl lists, chosen by the selector
 * given at construction. Each case returns right after its call, so exactly one removal runs per
 * accept. Any selector outside 0 to 18 removes a permEnd element. Some selector numbers differ
 * from those OMathChildSizer uses for the same list.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathChildRemover implements Consumer {
    public final int selector;
    public final CTOMathImpl target;

    public OMathChildRemover(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        final int selector = this.selector;
        final int i = (Integer) o;
        switch (selector) {
            // Selector 0 here is moveFrom, which OMathChildSizer counts at selector 2, so look up
            // each class's own table when pairing the two.
            case 0:
                this.target.removeMoveFrom(i);
                return;
            case 1:
                this.target.removeCustomXmlInsRangeStart(i);
                return;
            case 2:
                this.target.removeLimUpp(i);
                return;
            case 3:
                this.target.removeSSup(i);
                return;
            case 4:
                this.target.removeBorderBox(i);
                return;
            case 5:
                this.target.removeAcc(i);
                return;
            case 6:
                this.target.removeCustomXml(i);
                return;
            case 7:
                this.target.removeCustomXmlMoveFromRangeEnd(i);
                return;
            case 8:
                this.target.removeEqArr(i);
                return;
            // From 9 to 16 the numbers match OMathChildSizer, but elsewhere they can differ: func,
            // for example, is 18 here and 17 there.
            case 9:
                this.target.removeCustomXmlMoveToRangeStart(i);
                return;
            case 10:
                this.target.removeDel(i);
                return;
            case 11:
                this.target.removeCustomXmlDelRangeEnd(i);
                return;
            case 12:
                this.target.removeCustomXmlMoveToRangeEnd(i);
                return;
            case 13:
                this.target.removeGroupChr(i);
                return;
            case 14:
                this.target.removeD(i);
                return;
            case 15:
                this.target.removeSSub(i);
                return;
            case 16:
                this.target.removeMoveToRangeEnd(i);
                return;
            case 17:
                this.target.removeCustomXmlDelRangeStart(i);
                return;
            case 18:
                this.target.removeFunc(i);
                return;
            default:
                this.target.removePermEnd(i);
        }
    }
}
