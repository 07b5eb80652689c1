package app.subscription;

import app.util.DefaultMarker;

public final class Companion2 {
    private Companion2() {
    }

    public Companion2(DefaultMarker defaultMarker) {
        this();
    }
}
