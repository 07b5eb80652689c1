package app.audio2;

import app.util.ConstructorMarker;

/**
 * Holder with no state. Its public constructor takes a ConstructorMarker.
 */
public final class UtilityHolder {

    private UtilityHolder(){
    }

    public UtilityHolder(ConstructorMarker marker) {
        this();
    }
}
