/*
 * Immutable pair of ints.
 */
package app.more;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair() {
        this(0, 0, 3, null);
    }

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    public IntPair(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the third argument forces first to 0 and bit 2 forces second to 0; the
        // no-argument constructor passes 3, giving (0, 0).
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }
}
