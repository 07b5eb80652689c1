/*
 * Removes the element at a boxed index from a repeating child list on one of thirty XMLBeans
 * complex types drawn from the math, presentation and spreadsheet schemas. The target is held as
 * the common XmlComplexContentImpl base and each case downcasts it, so the selector must match the
 * target's concrete class, or the cast throws ClassCastException before anything is removed. The
 * selector table matches the one XmlComplexContentSizer uses, so a single number pairs a count
 * with a removal on the same list.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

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

public final class XmlComplexContentRemover implements Consumer {
    public final int selector;
    /**
     * The field is typed as the shared base so that one field serves all thirty types. Callers
     * must pass an instance of the class the selector expects.
     */
    public final XmlComplexContentImpl target;

    public XmlComplexContentRemover(final XmlComplexContentImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        final int selector = this.selector;
        // A null argument throws NullPointerException when it is unboxed, and any other
        // non-Integer object throws ClassCastException.
        final int i = (Integer) o;
        // Each XMLBeans remove call takes an index currently in its list, and the elements after
        // it shift down by one.
        switch (selector) {
            // Selector 0 removes from the mr list that CTMElementFunction reads and inserts into.
            case 0:
                ((CTMImpl) this.target).removeMr(i);
                return;
            case 1:
                ((CTMRImpl) this.target).removeE(i);
                return;
            case 2:
                ((CTOMathParaImpl) this.target).removeOMath(i);
                return;
            // Selectors 3 to 10 all expect presentationml list types.
            case 3:
                ((CTCommentAuthorListImpl) this.target).removeCmAuthor(i);
                return;
            case 4:
                ((CTCommentListImpl) this.target).removeCm(i);
                return;
            case 5:
                ((CTCustomerDataListImpl) this.target).removeCustData(i);
                return;
            case 6:
                ((CTEmbeddedFontListImpl) this.target).removeEmbeddedFont(i);
                return;
            // Selector 7 covers only the presentationml CTExtensionListImpl; no case in this table
            // handles a spreadsheetml extension list.
            case 7:
                ((CTExtensionListImpl) this.target).removeExt(i);
                return;
            case 8:
                ((CTSlideIdListImpl) this.target).removeSldId(i);
                return;
            case 9:
                ((CTSlideMasterIdListImpl) this.target).removeSldMasterId(i);
                return;
            case 10:
                ((CTTLTimeConditionListImpl) this.target).removeCond(i);
                return;
            // From selector 11 on, every case expects a spreadsheetml type.
            case 11:
                ((CTAuthorsImpl) this.target).removeAuthor(i);
                return;
            case 12:
                ((CTAutoFilterImpl) this.target).removeFilterColumn(i);
                return;
            case 13:
                ((CTBookViewsImpl) this.target).removeWorkbookView(i);
                return;
            case 14:
                ((CTBordersImpl) this.target).removeBorder(i);
                return;
            case 15:
                ((CTCacheFieldImpl) this.target).removeMpMap(i);
                return;
            case 16:
                ((CTCacheFieldsImpl) this.target).removeCacheField(i);
                return;
            case 17:
                ((CTCalcChainImpl) this.target).removeC(i);
                return;
            // Selectors 18 and 20 both call removeXf, but on different classes, CTCellStyleXfsImpl
            // and CTCellXfsImpl. A target of the other class throws ClassCastException.
            case 18:
                ((CTCellStyleXfsImpl) this.target).removeXf(i);
                return;
            case 19:
                ((CTCellWatchesImpl) this.target).removeCellWatch(i);
                return;
            case 20:
                ((CTCellXfsImpl) this.target).removeXf(i);
                return;
            case 21:
                ((CTCfRuleImpl) this.target).removeFormula(i);
                return;
            case 22:
                ((CTColFieldsImpl) this.target).removeField(i);
                return;
            // For example, on a CTColsImpl with three col elements, selector 23 with argument 1
            // removes the middle one and leaves two.
            case 23:
                ((CTColsImpl) this.target).removeCol(i);
                return;
            // This name is fully qualified because the spreadsheetml CTCommentListImpl shares its
            // simple name with the presentationml one imported for selector 4; the two are
            // distinct types.
            case 24:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) this.target).removeComment(i);
                return;
            case 25:
                ((CTConditionalFormattingImpl) this.target).removeCfRule(i);
                return;
            case 26:
                ((CTControlsImpl) this.target).removeControl(i);
                return;
            case 27:
                ((CTCustomPropertiesImpl) this.target).removeCustomPr(i);
                return;
            case 28:
                ((CTCustomSheetViewsImpl) this.target).removeCustomSheetView(i);
                return;
            // Any selector outside 0 to 28, negatives included, treats the target as a
            // CTCustomWorkbookViewsImpl.
            default:
                ((CTCustomWorkbookViewsImpl) this.target).removeCustomWorkbookView(i);
                return;
        }
    }
}
