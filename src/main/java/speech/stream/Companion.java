package speech.stream;

public final class Companion {
    /**
     * The marker constructor delegates here; its argument is unused.
     */
    private Companion() {
    }

    public Companion(Q4.h_2 marker) {
        this();
    }
}
