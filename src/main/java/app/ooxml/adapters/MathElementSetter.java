/*
 * Wraps one CTOMathImpl element as a BiConsumer that overwrites the child at a given index in one
 * of thirty child lists, chosen by the kind code fixed at construction. Overwriting keeps the
 * list's length, so unlike the insert codes of MathElementGetter or MathElementRemover it never
 * moves other children. Its codes follow their own order: 1 here is the M list, while
 * MathArraySizer uses 2 for M. Several lists share a replacement class, so a wrong code paired
 * with a value of that class writes into the wrong list without any exception.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTR;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

/**
 * {@link BiConsumer} for replacing {@link CTOMath} child elements
 */
public final class MathElementSetter implements BiConsumer {

    /**
     * Element whose children are overwritten; it is set once and shared by every call.
     */
    public final CTOMathImpl target;
    /**
     * Code picking the target list; because it is final, one instance always writes to the same
     * list.
     */
    public final int kind;

    public MathElementSetter(CTOMathImpl target, int elementKind) {
        kind = elementKind;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object replacement) {
        // The replacement is cast to the chosen list's class before the call, so a mismatched
        // class throws ClassCastException and nothing changes. Some classes serve several lists.
        // CTRunTrackChange serves 2, 6, 19 and 26. CTMarkupRange serves 3, 9, 10 and 14. CTMarkup
        // serves 4, 24, 27 and 28. CTTrackChange serves 18, 23, 25 and the default. CTMoveBookmark
        // serves 11 and 22. Any value outside 0 to 28 replaces a CustomXmlDelRangeStart child.
        // Example: kind 21, index 0 and a CTOMath value overwrite the first OMath child.
        switch (kind) {
            case 0:
                target.setFldSimpleArray((Integer) index, (CTSimpleField) replacement);
                break;
            case 1:
                target.setMArray((Integer) index, (CTM) replacement);
                break;
            case 2:
                target.setMoveToArray((Integer) index, (CTRunTrackChange) replacement);
                break;
            case 3:
                target.setCommentRangeEndArray((Integer) index, (CTMarkupRange) replacement);
                break;
            case 4:
                target.setCustomXmlInsRangeEndArray((Integer) index, (CTMarkup) replacement);
                break;
            case 5:
                target.setOMathParaArray((Integer) index, (CTOMathPara) replacement);
                break;
            case 6:
                target.setInsArray((Integer) index, (CTRunTrackChange) replacement);
                break;
            case 7:
                target.setProofErrArray((Integer) index, (CTProofErr) replacement);
                break;
            case 8:
                target.setBookmarkStartArray((Integer) index, (CTBookmark) replacement);
                break;
            case 9:
                target.setBookmarkEndArray((Integer) index, (CTMarkupRange) replacement);
                break;
            case 10:
                target.setMoveFromRangeEndArray((Integer) index, (CTMarkupRange) replacement);
                break;
            case 11:
                target.setMoveFromRangeStartArray((Integer) index, (CTMoveBookmark) replacement);
                break;
            case 12:
                target.setHyperlinkArray((Integer) index, (CTHyperlink) replacement);
                break;
            case 13:
                target.setSdtArray((Integer) index, (CTSdtRun) replacement);
                break;
            case 14:
                target.setCommentRangeStartArray((Integer) index, (CTMarkupRange) replacement);
                break;
            case 15:
                target.setCustomXmlArray((Integer) index, (CTCustomXmlRun) replacement);
                break;
            case 16:
                target.setRArray((Integer) index, (CTR) replacement);
                break;
            case 17:
                target.setSmartTagArray((Integer) index, (CTSmartTagRun) replacement);
                break;
            case 18:
                target.setCustomXmlMoveFromRangeStartArray((Integer) index, (CTTrackChange) replacement);
                break;
            case 19:
                target.setMoveFromArray((Integer) index, (CTRunTrackChange) replacement);
                break;
            case 20:
                target.setPermStartArray((Integer) index, (CTPermStart) replacement);
                break;
            case 21:
                target.setOMathArray((Integer) index, (CTOMath) replacement);
                break;
            case 22:
                target.setMoveToRangeStartArray((Integer) index, (CTMoveBookmark) replacement);
                break;
            case 23:
                target.setCustomXmlInsRangeStartArray((Integer) index, (CTTrackChange) replacement);
                break;
            case 24:
                target.setCustomXmlMoveFromRangeEndArray((Integer) index, (CTMarkup) replacement);
                break;
            case 25:
                target.setCustomXmlMoveToRangeStartArray((Integer) index, (CTTrackChange) replacement);
                break;
            case 26:
                target.setDelArray((Integer) index, (CTRunTrackChange) replacement);
                break;
            case 27:
                target.setCustomXmlDelRangeEndArray((Integer) index, (CTMarkup) replacement);
                break;
            case 28:
                target.setCustomXmlMoveToRangeEndArray((Integer) index, (CTMarkup) replacement);
                break;
            default:
                target.setCustomXmlDelRangeStartArray((Integer) index, (CTTrackChange) replacement);
                break;
        }
    }
}
