package app.subscription;

import app.util.DefaultMarker;

public final class Companion {
    private Companion() {
    }

    public Companion(DefaultMarker defaultMarker) {
        this();
    }
}
