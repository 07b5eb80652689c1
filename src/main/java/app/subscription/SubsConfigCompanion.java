package app.subscription;

import util.DefaultArgsMarker;

/**
 * Holder with no state; exists only to be constructed.
 */
public final class SubsConfigCompanion {
    private SubsConfigCompanion() {
    }

    /**
     * The marker argument is unused.
     */
    public SubsConfigCompanion(DefaultArgsMarker defaultArgsMarker) {
        this();
    }
}
