package app.galnodex;

import util.DefaultMarker;

/**
 * Holder for SentenceEntity statics; the marker argument is ignored.
 */
public final class SentenceEntityCompanion {
    private SentenceEntityCompanion() {
    }

    public SentenceEntityCompanion(DefaultMarker defaultMarker) {
        this();
    }
}
