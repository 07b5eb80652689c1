package app.ui.summary;

import runtime.DefaultsMarker;

/**
 * Type used only to tell the defaults-mask constructors apart from the ordinary ones.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }

    public ConstructorMarker(DefaultsMarker marker) {
        this();
    }
}
