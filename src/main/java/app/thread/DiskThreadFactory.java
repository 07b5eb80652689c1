/*
 * Thread factory that names its threads arch_disk_io_0, arch_disk_io_1 and so on. The counter
 * belongs to each factory and is atomic, so concurrent calls get distinct names. The executor
 * argument is not kept.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(0);

    public DiskThreadFactory(DefaultTaskExecutor executor) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + threadCount.getAndIncrement());
        return thread;
    }
}
