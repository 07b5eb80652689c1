/*
 * Replaces the element at a boxed index in one of four CTOMathImpl lists, taking the new element
 * as the second argument and casting it to that list's type.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;

public final class OMathElementSetter implements BiConsumer {
    public final int selector;
    public final CTOMathImpl target;

    public OMathElementSetter(final CTOMathImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final int selector = this.selector;
        final int i = (Integer) o;
        switch (selector) {
            case 0:
                this.target.setDArray(i, (CTD) o2);
                return;
            case 1:
                this.target.setSSubArray(i, (CTSSub) o2);
                return;
            case 2:
                this.target.setMoveToRangeEndArray(i, (CTMarkupRange) o2);
                return;
            // Selectors other than 0 to 2 break out to the permEnd set below. The three cases
            // above return first, so they never reach it.
            default:
                break;
        }
        // A value that is not a CTPerm throws ClassCastException before anything is set.
        this.target.setPermEndArray(i, (CTPerm) o2);
    }
}
