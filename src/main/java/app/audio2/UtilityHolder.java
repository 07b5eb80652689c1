/*
 * Holds no state. Its only public constructor takes a DefaultConstructorMarker and delegates to
 * the private one.
 */
package app.audio2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {

    private UtilityHolder(){
    }

    public UtilityHolder(DefaultConstructorMarker marker) {
        this();
    }
}
