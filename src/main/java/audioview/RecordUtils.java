package audioview;

/**
 * Has no members. The marker argument is unused.
 */
public final class RecordUtils {
    private RecordUtils() {}

    public RecordUtils(Q4.h_2 marker) {
        this();
    }
}
