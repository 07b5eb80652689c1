/*
 * Overwrites one entry in a repeated child list of an XMLBeans element, spanning math,
 * presentation and spreadsheet schemas, through a single BiConsumer that takes an Integer index
 * and the replacement child. The target is held as the common XmlComplexContentImpl base. The kind
 * picks both the concrete container class the target is cast to and the element type the value is
 * cast to. Cases 0 and 1 write the same lists that MathRunAccessor kind 0 and OMathParaAccessor
 * kind 0 read. An instance is fixed to one target and kind, so the caller must build it with a
 * target whose runtime class matches the kind.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;

public final class XmlArraySetter implements BiConsumer {
    // Selects the concrete target type and the array setter accept() invokes.
    public final int kind;
    /**
     * Declared as the shared base so one class can serve every container; each case downcasts it,
     * and a target that does not match the kind throws ClassCastException.
     */
    public final XmlComplexContentImpl target;

    public XmlArraySetter(final XmlComplexContentImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object t, final Object u) {
        // Unboxing runs first, so a null index throws NullPointerException before either downcast.
        final int v = (Integer) t;
        // Within a case Java evaluates the target cast before the argument cast, so a wrong
        // container fails before a wrong value is examined. For kind 17 with a CTColsImpl target,
        // index 2 and a CTCol, the call is setColArray(2, col).
        switch (this.kind){
            // Kind 0 sets an E child of a math run and takes the CTOMathArg interface rather than
            // an impl class.
            case 0:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl) this.target).setEArray(v, (CTOMathArg) u);
                // Each case ends with break, and nothing follows the switch, so accept() returns
                // right after its single setter call.
                break;
            case 1:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl) this.target).setOMathArray(v, (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath) u);
                break;
            case 2:
                ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl) this.target).setCmAuthorArray(v, (CTCommentAuthor) u);
                break;
            // Kind 3 takes the presentation CTComment imported above; kind 18 below takes the
            // spreadsheet CTComment, written with its full name because only one type per simple
            // name can be imported.
            case 3:
                ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl) this.target).setCmArray(v, (CTComment) u);
                break;
            case 4:
                ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl) this.target).setEmbeddedFontArray(v, (CTEmbeddedFontListEntry) u);
                break;
            // Kind 5 writes a presentation extension list and the default case writes the
            // spreadsheet one, each with its own CTExtension type.
            case 5:
                ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl) this.target).setExtArray(v, (CTExtension) u);
                break;
            case 6:
                ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl) this.target).setSldIdArray(v, (CTSlideIdListEntry) u);
                break;
            case 7:
                ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl) this.target).setSldMasterIdArray(v, (CTSlideMasterIdListEntry) u);
                break;
            case 8:
                ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl) this.target).setCondArray(v, (CTTLTimeCondition) u);
                break;
            case 9:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl) this.target).setWorkbookViewArray(v, (CTBookView) u);
                break;
            case 10:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl) this.target).setBorderArray(v, (CTBorder) u);
                break;
            case 11:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl) this.target).setCacheFieldArray(v, (CTCacheField) u);
                break;
            case 12:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl) this.target).setCArray(v, (CTCalcCell) u);
                break;
            // Kinds 13 and 15 both call setXfArray with a CTXf but on different container classes,
            // so the same value type is valid for both and only the target's class tells them
            // apart.
            case 13:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl) this.target).setXfArray(v, (CTXf) u);
                break;
            case 14:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl) this.target).setCellWatchArray(v, (CTCellWatch) u);
                break;
            case 15:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl) this.target).setXfArray(v, (CTXf) u);
                break;
            case 16:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl) this.target).setFieldArray(v, (CTField) u);
                break;
            case 17:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl) this.target).setColArray(v, (CTCol) u);
                break;
            case 18:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) this.target).setCommentArray(v, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment) u);
                break;
            case 19:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl) this.target).setCfRuleArray(v, (CTCfRule) u);
                break;
            case 20:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl) this.target).setControlArray(v, (CTControl) u);
                break;
            case 21:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl) this.target).setCustomPrArray(v, (CTCustomProperty) u);
                break;
            case 22:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl) this.target).setCustomSheetViewArray(v, (CTCustomSheetView) u);
                break;
            case 23:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl) this.target).setCustomWorkbookViewArray(v, (CTCustomWorkbookView) u);
                break;
            case 24:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl) this.target).setCfvoArray(v, (CTCfvo) u);
                break;
            case 25:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl) this.target).setDataFieldArray(v, (CTDataField) u);
                break;
            // A new kind must get its own case placed before default, because default claims every
            // unmatched number.
            case 26:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl) this.target).setDataValidationArray(v, (CTDataValidation) u);
                break;
            case 27:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl) this.target).setDefinedNameArray(v, (CTDefinedName) u);
                break;
            case 28:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl) this.target).setDxfArray(v, (CTDxf) u);
                break;
            // Any kind other than 0 to 28 lands here and assumes a spreadsheet
            // CTExtensionListImpl, so an unlisted kind on any other target throws
            // ClassCastException instead of doing nothing.
            default:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) this.target).setExtArray(v, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension) u);
                break;
        }
    }
}
