/*
 * Reports, as a Supplier, the current length of one of twenty CTOMathImpl child lists chosen by
 * the constructor's selector. The int from the XMLBeans sizeOf call is autoboxed, so get returns
 * an Integer. Each call queries the target afresh, so the value changes after inserts or removals
 * made through the other adapters.
 */
package app.ooxml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathChildSizer implements Supplier {
    /**
     * This chooses the list: values 0 to 18 have their own case, and every other value falls to
     * the default.
     */
    public final int selector;
    public final CTOMathImpl target;

    public OMathChildSizer(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            case 1:
                return this.target.sizeOfLimUppArray();
            case 2:
                return this.target.sizeOfMoveFromArray();
            case 3:
                return this.target.sizeOfSSupArray();
            case 4:
                return this.target.sizeOfBorderBoxArray();
            case 5:
                return this.target.sizeOfAccArray();
            case 6:
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 7:
                return this.target.sizeOfEqArrArray();
            case 8:
                return this.target.sizeOfCustomXmlArray();
            case 9:
                return this.target.sizeOfCustomXmlMoveToRangeStartArray();
            case 10:
                return this.target.sizeOfDelArray();
            case 11:
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            case 12:
                return this.target.sizeOfCustomXmlMoveToRangeEndArray();
            case 13:
                return this.target.sizeOfGroupChrArray();
            case 14:
                return this.target.sizeOfDArray();
            case 15:
                return this.target.sizeOfSSubArray();
            case 16:
                return this.target.sizeOfMoveToRangeEndArray();
            case 17:
                return this.target.sizeOfFuncArray();
            case 18:
                // Selector 18 counts permEnd, which OMathChildRemover removes through its default
                // branch. The default here counts customXmlDelRangeStart, which the remover
                // handles at 17.
                return this.target.sizeOfPermEndArray();
            default:
                return this.target.sizeOfCustomXmlDelRangeStartArray();
        }
    }
}
