/*
 * Holds one static step; reached() has an empty body, so calling it does nothing and needs no call
 * order.
 */
package app.recordtask;

/**
 * Reached after a file transcription result arrives and after a recording of more than 10 s that
 * produced text.
 */
public final class UsageMilestone {
    private UsageMilestone() {}

    public static void reached() {
        // The first commit keeps only the calls of this step; its body was lost in an R8-merged
        // helper class.
    }
}
