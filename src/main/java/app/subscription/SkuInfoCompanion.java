package app.subscription;

import util.DefaultArgsMarker;

/**
 * Holder with no state; exists only to be constructed.
 */
public final class SkuInfoCompanion {
    private SkuInfoCompanion() {
    }

    /**
     * The marker argument is unused.
     */
    public SkuInfoCompanion(DefaultArgsMarker defaultArgsMarker) {
        this();
    }
}
