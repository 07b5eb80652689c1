package worker;

import functions.DismissCallback;

/**
 * On start, runs task.dismiss() once on this new thread; task must not be null.
 */
public final class WorkerThread extends Thread {

    public final DismissCallback task;

    public WorkerThread(DismissCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.dismiss();
    }
}
