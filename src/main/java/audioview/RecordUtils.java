/*
 * Has no fields or methods; the public constructor only delegates to the private one.
 */
package audioview;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecordUtils {
    private RecordUtils() {}

    public RecordUtils(DefaultConstructorMarker marker) {
        this();
    }
}
