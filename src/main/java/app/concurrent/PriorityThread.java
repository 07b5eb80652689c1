/*
 * Thread that sets its Android thread priority to 9 as it starts, then runs the Runnable it was
 * given.
 */
package app.concurrent;

import android.os.Process;

public final class PriorityThread extends Thread {
    public PriorityThread(DefaultThreadFactory defaultThreadFactory, Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        // This is called inside run so the priority applies to the new thread rather than to the
        // thread that created it.
        Process.setThreadPriority(9);
        super.run();
    }
}
