package worker;

import kotlin.jvm.functions.Function0;

/**
 * On start, runs task.invoke() once on this new thread; task must not be null.
 */
public final class WorkerThread extends Thread {

    public final Function0 task;

    public WorkerThread(Function0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.invoke();
    }
}
