/*
 * Wraps one CTOMathArgImpl as a BiConsumer taking an Integer index and a replacement child, with
 * the fixed kind choosing which child list's setXArray(index, value) is called. Its kind numbers
 * do not line up with MathArgAccessor: kind 1 here sets a D child, while kind 1 there reads a
 * CustomXmlMoveFromRangeEnd child. Each case casts the second argument to the schema type that
 * setter expects, so the caller must pair each kind with a value of the matching type.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

public final class MathArgSetter implements BiConsumer {
    // Selects which array setter accept() invokes.
    public final int kind;
    /**
     * Element whose child lists accept() overwrites; it is fixed at construction.
     */
    public final org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl target;
    
    public MathArgSetter(final org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object t, final Object u) {
        // Unboxing happens before the switch, so a null or non-Integer index fails with
        // NullPointerException or ClassCastException and no setter runs.
        final int v = (Integer) t;
        // Each case casts u to its own type, so a value of the wrong type throws
        // ClassCastException at the cast, for example a CTMarkupRange passed under kind 0, which
        // expects CTMarkup.
        switch (this.kind) {
            case 0:
                this.target.setCustomXmlMoveFromRangeEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup)u);
                return;
            case 1:
                this.target.setDArray(v, (org.openxmlformats.schemas.officeDocument.x2006.math.CTD)u);
                return;
            case 2:
                this.target.setOMathParaArray(v, (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara)u);
                return;
            case 3:
                this.target.setBookmarkStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark)u);
                return;
            case 4:
                this.target.setMoveFromRangeStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark)u);
                return;
            case 5:
                // Kinds 5, 7, 10, 13 and 24 all take CTMarkupRange, so one value type is valid for
                // several lists and only the kind tells them apart.
                this.target.setMoveFromRangeEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange)u);
                return;
            case 6:
                // Kinds 6, 18, 19 and 22 share CTRunTrackChange; swapping their numbers would
                // write into the wrong list without any cast failing.
                this.target.setDelArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange)u);
                return;
            case 7:
                this.target.setBookmarkEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange)u);
                return;
            case 8:
                this.target.setMoveToRangeStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark)u);
                return;
            case 9:
                this.target.setCustomXmlInsRangeEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup)u);
                return;
            case 10:
                this.target.setCommentRangeStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange)u);
                return;
            case 11:
                this.target.setCustomXmlMoveToRangeEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup)u);
                return;
            case 12:
                this.target.setHyperlinkArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink)u);
                return;
            case 13:
                this.target.setMoveToRangeEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange)u);
                return;
            case 14:
                // Kinds 14, 15 and 25 share CTTrackChange, while their matching range-end kinds
                // 16, 11 and 9 take CTMarkup.
                this.target.setCustomXmlDelRangeStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange)u);
                return;
            case 15:
                this.target.setCustomXmlMoveToRangeStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange)u);
                return;
            case 16:
                this.target.setCustomXmlDelRangeEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup)u);
                return;
            case 17:
                this.target.setSdtArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun)u);
                return;
            case 18:
                this.target.setInsArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange)u);
                return;
            case 19:
                this.target.setMoveFromArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange)u);
                return;
            case 20:
                this.target.setFldSimpleArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField)u);
                return;
            case 21:
                this.target.setSmartTagArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun)u);
                return;
            case 22:
                this.target.setMoveToArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange)u);
                return;
            case 23:
                this.target.setPermStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart)u);
                return;
            case 24:
                this.target.setCommentRangeEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange)u);
                return;
            case 25:
                this.target.setCustomXmlInsRangeStartArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange)u);
                return;
            case 26:
                // Kind 26, like 1, 2 and 28, takes a math-namespace type; every other case takes a
                // wordprocessing type.
                this.target.setMArray(v, (org.openxmlformats.schemas.officeDocument.x2006.math.CTM)u);
                return;
            case 27:
                this.target.setProofErrArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr)u);
                return;
            case 28:
                this.target.setRArray(v, (org.openxmlformats.schemas.officeDocument.x2006.math.CTR)u);
                return;
            // Any kind outside 0 to 28 reaches here and expects a CTPerm, so an unexpected kind
            // paired with another value type ends in ClassCastException rather than a no-op.
            default:
                this.target.setPermEndArray(v, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm)u);
                return;
        }
    }
}
