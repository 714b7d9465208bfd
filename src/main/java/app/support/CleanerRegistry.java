/*
 * Tracks objects that have cleanup actions. register wraps each object and its Runnable in a
 * CleanupReference and keeps it in a concurrent set. The first call to register starts one
 * low-priority daemon thread that runs CleanerTask. cleanableCount reports how many references the
 * set holds.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocalThread;
import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.internal.ConcurrentSet;

import java.lang.ref.ReferenceQueue;
import java.security.AccessController;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanerRegistry {

    //region Constants

    static final int referenceLimit = Math.max(500, SystemPropertyUtil.getInt(StringTable.decode(62817), 10000));

    static final String threadName = CleanerRegistry.class.getSimpleName() + StringTable.decode(62818);

    static final Set<CleanupReference> cleanables = new ConcurrentSet();

    static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue();

    static final AtomicBoolean started = new AtomicBoolean(false);

    private static final Runnable cleanerRunnable = new CleanerTask();

    //endregion


    //region Constructors

    private CleanerRegistry() {
    }

    //endregion


    //region Public Methods

    public static void register(Object obj, Runnable action) {
        cleanables.add(new CleanupReference(obj, Preconditions2.checkNotNull(action, StringTable.decode(62819))));
        // compareAndSet lets only the first caller start the thread; every later registration just
        // adds to the set.
        if (started.compareAndSet(false, true)) {
            Thread thread = new FastThreadLocalThread(cleanerRunnable);
            // Thread.MIN_PRIORITY keeps cleanup behind application work.
            thread.setPriority(Thread.MIN_PRIORITY);
            AccessController.doPrivileged(new ContextLoaderAction(thread, null));
            thread.setName(threadName);
            // As a daemon, this thread does not keep the JVM running once the other threads end.
            thread.setDaemon(true);
            thread.start();
        }
    }

    //endregion


    //region Public Methods

    public static int cleanableCount() {
        return cleanables.size();
    }

    //endregion


}
