/*
 * Turns an external-references bean into a Function keyed by position: index 0 returns the
 * reference already at that position, and any other index inserts a new reference there and
 * returns it.
 */
package app.xlsx.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferenceArrayAccessor implements Function<Object, Object> {
    public final CTExternalReferencesImpl target;
    public final int index;

    public ExternalReferenceArrayAccessor(final CTExternalReferencesImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        return switch (index) {
            // The argument must be an Integer, because the (int) cast unboxes it; null or any
            // other type fails here.
            case 0 -> target.getExternalReferenceArray((int) i);
            default -> target.insertNewExternalReference((int) i);
        };
    }
}
