package app.subscription;

import util.DefaultArgsMarker;

/**
 * Holder with no state; exists only to be constructed.
 */
public final class SubsExperimentCompanion {
    private SubsExperimentCompanion() {
    }

    /**
     * The marker argument is unused.
     */
    public SubsExperimentCompanion(DefaultArgsMarker defaultArgsMarker) {
        this();
    }
}
