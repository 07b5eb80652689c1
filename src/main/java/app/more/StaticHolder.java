/*
 * Class whose only members are two constructors, so its instances carry no data.
 */
package app.more;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StaticHolder {
    private StaticHolder() {
    }

    /**
     * The marker-typed constructor simply delegates to the private one.
     */
    public StaticHolder(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
