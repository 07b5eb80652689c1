/*
 * Wraps one CTOMathArgImpl element as a BiConsumer that overwrites the child at a given index in
 * one of four child lists, chosen by the kind code fixed at construction. Overwriting keeps the
 * list's length, so other children keep their positions.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

/**
 * {@link BiConsumer} for replacing {@link CTOMathArg} child elements
 */
public final class MathArraySetter implements BiConsumer {

    public final CTOMathArgImpl target;
    public final int kind;

    public MathArraySetter(CTOMathArgImpl target, int elementKind) {
        kind = elementKind;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object replacement) {
        // Kinds 0, 1 and 2 pick the SSub, CustomXmlMoveFromRangeStart and OMath lists, and every
        // other value replaces a CustomXml child. Both arguments are cast before the call, so a
        // wrong index type or a replacement of the wrong class throws ClassCastException and
        // leaves the element unchanged.
        switch (kind) {
            case 0:
                target.setSSubArray((Integer) index, (CTSSub) replacement);
                break;
            case 1:
                target.setCustomXmlMoveFromRangeStartArray((Integer) index, (CTTrackChange) replacement);
                break;
            case 2:
                target.setOMathArray((Integer) index, (CTOMath) replacement);
                break;
            default:
                target.setCustomXmlArray((Integer) index, (CTCustomXmlRun) replacement);
                break;
        }
    }
}
