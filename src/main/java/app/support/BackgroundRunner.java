/*
 * Queues tasks tied to particular threads for a single shared background worker. executeOnThread
 * and executeNow each add a WatchEntry holding the thread, the task and a flag to a concurrent
 * queue. The first enqueue starts the worker thread, which runs the ThreadWatcher that consumes
 * that queue. awaitTermination lets a caller wait a bounded time for that worker to end.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.internal.logging.InternalLogger;
import java.security.AccessController;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public final class BackgroundRunner {
    static final InternalLogger LOG = LoggerFactory2.getLogger(BackgroundRunner.class);
    static final Queue<WatchEntry> pending = new ConcurrentLinkedQueue();
    private static final ThreadWatcher runner = new ThreadWatcher();
    static final AtomicBoolean started = new AtomicBoolean();
    static final ThreadFactory threadFactory;
    private static volatile Thread worker;

    private BackgroundRunner() {
    }

    static {
        // An optional system property is placed before the fixed name suffix; when it is unset or
        // empty, only the suffix is used.
        String poolName = SystemPropertyUtil.get(StringTable.decode(35462));
        String namePrefix = TypeNames.isNullOrEmpty(poolName) ? StringTable.decode(35463) : poolName + StringTable.decode(35463);
        threadFactory = new NamedThreadFactory2(namePrefix, true, 1, null);
    }

    public static void executeOnThread(Thread thread, Runnable task) {
        Preconditions2.checkNotNull(thread, StringTable.decode(35467));
        Preconditions2.checkNotNull(task, StringTable.decode(35468));
        // A thread that has already ended is rejected, so entries with the flag set to true always
        // name a thread that was alive when it was submitted.
        if (!thread.isAlive()) {
            throw new IllegalArgumentException(StringTable.decode(35469));
        }
        enqueue(thread, task, true);
    }

    public static void executeNow(Thread thread, Runnable task) {
        // Unlike executeOnThread, this skips the liveness check and queues the entry with the flag
        // false.
        enqueue(Preconditions2.checkNotNull(thread, StringTable.decode(35465)), Preconditions2.checkNotNull(task, StringTable.decode(35466)), false);
    }

    private static void enqueue(Thread deadThread, Runnable task, boolean errorOnDead) {
        pending.add(new WatchEntry(deadThread, task, errorOnDead));
        // The entry is queued before this check, so the worker finds it once started;
        // compareAndSet ensures only one caller ever creates the worker, even when several first
        // calls race.
        if (started.compareAndSet(false, true)) {
            Thread thread = threadFactory.newThread(runner);
            AccessController.doPrivileged(new ContextLoaderAction(thread, null));
            thread.start();
            // The worker is published through a volatile field so awaitTermination on another
            // thread reads the started thread.
            worker = thread;
        }
    }

    public static boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        Preconditions2.checkNotNull(unit, StringTable.decode(35464));
        Thread localWorker = worker;
        // No worker has ever been started, so there is nothing to wait for.
        if (localWorker == null) {
            return true;
        }
        // Thread.join with 0 waits with no limit, so a timeout of 0 blocks until the worker ends;
        // the result reports whether the worker had ended by the time the wait returned.
        localWorker.join(unit.toMillis(timeout));
        return !localWorker.isAlive();
    }
}
