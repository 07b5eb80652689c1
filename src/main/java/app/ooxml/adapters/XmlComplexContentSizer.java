/*
 * Counts the elements of one repeating child list on one of thirty XMLBeans complex types, chosen
 * by the constructor's selector, and returns the count boxed as an Integer through Supplier.get.
 * Its selector table matches XmlComplexContentRemover case for case, so a caller can size a list
 * and then remove from it using the same selector and target. The target is stored as the shared
 * XmlComplexContentImpl base and downcast in each case, so a mismatched class throws
 * ClassCastException instead of returning a count. Each call reads the live list, so the count
 * falls by one after each removal made through the remover.
 */
package app.ooxml.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class XmlComplexContentSizer implements Supplier {
    /**
     * This picks one of thirty cases: values 0 to 28 are listed, and every other value reaches the
     * default.
     */
    public final int selector;
    /**
     * This holds the shared base type, but its concrete class must be the one the chosen case
     * casts to.
     */
    public final XmlComplexContentImpl target;

    public XmlComplexContentSizer(final XmlComplexContentImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // An empty list gives 0, not an exception.
        switch (this.selector) {
            case 0:
                // This counts the same mr list on CTMImpl that CTMElementFunction indexes, so
                // valid indexes there run from 0 to this count minus one.
                return ((CTMImpl) this.target).sizeOfMrArray();
            case 1:
                return ((CTMRImpl) this.target).sizeOfEArray();
            case 2:
                return ((CTOMathParaImpl) this.target).sizeOfOMathArray();
            case 3:
                // As in the remover, selectors 3 to 10 expect presentationml types and selectors
                // from 11 on expect spreadsheetml types.
                return ((CTCommentAuthorListImpl) this.target).sizeOfCmAuthorArray();
            case 4:
                return ((CTCommentListImpl) this.target).sizeOfCmArray();
            case 5:
                return ((CTCustomerDataListImpl) this.target).sizeOfCustDataArray();
            case 6:
                return ((CTEmbeddedFontListImpl) this.target).sizeOfEmbeddedFontArray();
            case 7:
                return ((CTExtensionListImpl) this.target).sizeOfExtArray();
            case 8:
                // For example, a slide id list with five sldId children returns 5. After
                // XmlComplexContentRemover selector 8 removes index 0, the next call returns 4.
                return ((CTSlideIdListImpl) this.target).sizeOfSldIdArray();
            case 9:
                return ((CTSlideMasterIdListImpl) this.target).sizeOfSldMasterIdArray();
            case 10:
                return ((CTTLTimeConditionListImpl) this.target).sizeOfCondArray();
            case 11:
                return ((CTAuthorsImpl) this.target).sizeOfAuthorArray();
            case 12:
                return ((CTAutoFilterImpl) this.target).sizeOfFilterColumnArray();
            case 13:
                return ((CTBookViewsImpl) this.target).sizeOfWorkbookViewArray();
            case 14:
                return ((CTBordersImpl) this.target).sizeOfBorderArray();
            case 15:
                return ((CTCacheFieldImpl) this.target).sizeOfMpMapArray();
            case 16:
                return ((CTCacheFieldsImpl) this.target).sizeOfCacheFieldArray();
            case 17:
                return ((CTCalcChainImpl) this.target).sizeOfCArray();
            case 18:
                // For example, a CTCellXfsImpl with four xf entries returns 4 for selector 20, but
                // throws ClassCastException for selector 18, which expects a CTCellStyleXfsImpl.
                return ((CTCellStyleXfsImpl) this.target).sizeOfXfArray();
            case 19:
                return ((CTCellWatchesImpl) this.target).sizeOfCellWatchArray();
            case 20:
                return ((CTCellXfsImpl) this.target).sizeOfXfArray();
            case 21:
                return ((CTCfRuleImpl) this.target).sizeOfFormulaArray();
            case 22:
                return ((CTColFieldsImpl) this.target).sizeOfFieldArray();
            case 23:
                return ((CTColsImpl) this.target).sizeOfColArray();
            case 24:
                // This name is fully qualified to tell the spreadsheetml comment list apart from
                // the presentationml one used by selector 4.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) this.target).sizeOfCommentArray();
            case 25:
                return ((CTConditionalFormattingImpl) this.target).sizeOfCfRuleArray();
            case 26:
                return ((CTControlsImpl) this.target).sizeOfControlArray();
            case 27:
                return ((CTCustomPropertiesImpl) this.target).sizeOfCustomPrArray();
            case 28:
                return ((CTCustomSheetViewsImpl) this.target).sizeOfCustomSheetViewArray();
            default:
                // The default covers every other selector, negatives included, and with the
                // remover's default it forms the thirtieth pair.
                return ((CTCustomWorkbookViewsImpl) this.target).sizeOfCustomWorkbookViewArray();
        }
    }
}
