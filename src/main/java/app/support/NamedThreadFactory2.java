/*
 * ThreadFactory that names threads from a prefix and applies a fixed daemon flag, priority and
 * thread group. Each factory takes a unique number from a static counter when it is built, and
 * each thread takes the next number from a per-factory counter. Class-based constructors derive
 * the prefix through defaultPrefix. Subclasses can change the Thread type by overriding
 * createThread.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocalThread;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory2 implements ThreadFactory {

    /**
     * Shared by every factory, so two factories with the same prefix still produce distinct names.
     */
    private static final AtomicInteger threadCount = new AtomicInteger();
    /**
     * Per-factory sequence appended to the prefix. The first thread gets 1, because
     * incrementAndGet runs before use.
     */
    private final AtomicInteger threadIndex = new AtomicInteger();
    private final String namePrefix;
    private final boolean daemon;
    private final int priority;
    /**
     * May be null, as the shorter constructors pass it; the thread then takes the group Thread's
     * constructor picks.
     */
    protected final ThreadGroup group;

    public NamedThreadFactory2(Class<?> owner) {
        this(owner, false, Thread.NORM_PRIORITY);
    }

    public NamedThreadFactory2(Class<?> owner, int priority) {
        this(owner, false, priority);
    }

    public NamedThreadFactory2(Class<?> owner, boolean isDaemon) {
        this(owner, isDaemon, Thread.NORM_PRIORITY);
    }

    public NamedThreadFactory2(Class<?> owner, boolean isDaemon, int priority) {
        this(defaultPrefix(owner), isDaemon, priority);
    }

    public NamedThreadFactory2(String namePrefix) {
        this(namePrefix, false, Thread.NORM_PRIORITY);
    }

    public NamedThreadFactory2(String namePrefix, int priority) {
        this(namePrefix, false, priority);
    }

    public NamedThreadFactory2(String namePrefix, boolean isDaemon) {
        this(namePrefix, isDaemon, Thread.NORM_PRIORITY);
    }

    public NamedThreadFactory2(String namePrefix, boolean isDaemon, int priority) {
        this(namePrefix, isDaemon, priority, null);
    }

    public NamedThreadFactory2(String namePrefix, boolean isDaemon, int priority, ThreadGroup owner) {
        Preconditions2.checkNotNull(namePrefix, StringTable.decode(40310));
        // Accepts only Thread.MIN_PRIORITY through Thread.MAX_PRIORITY (1 to 10), and rejects
        // anything else before a factory number is used.
        if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY) {
            throw new IllegalArgumentException(StringTable.decode(40311) + priority + StringTable.decode(40312));
        }
        // For example, if "worker" is the third factory built, the prefix becomes "worker-3-" and
        // its threads are named "worker-3-1", "worker-3-2" and so on.
        this.namePrefix = namePrefix + "-" + threadCount.incrementAndGet() + "-";
        this.daemon = isDaemon;
        this.priority = priority;
        this.group = owner;
    }

    public static String defaultPrefix(Class<?> owner) {
        Preconditions2.checkNotNull(owner, StringTable.decode(40313));
        String ownerName = TypeNames.simpleClassName(owner);
        // An empty simple name maps to a StringTable value, and a single character is lowercased.
        switch (ownerName.length()) {
            case 0:
                return StringTable.decode(40314);
            case 1:
                return ownerName.toLowerCase(Locale.US);
            default:
                // Lowercases the first letter only when the second is lowercase, so "WorkerPool"
                // becomes "workerPool" while "URLPool" keeps its capitals.
                return Character.isUpperCase(ownerName.charAt(0)) && Character.isLowerCase(ownerName.charAt(1)) ? Character.toLowerCase(ownerName.charAt(0)) + ownerName.substring(1) : ownerName;
        }
    }

    protected Thread createThread(Runnable target, String name) {
        return new FastThreadLocalThread(this.group, target, name);
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable owner) {
        // The task is passed through SafeRunnable.wrap before it reaches the thread.
        Runnable target = SafeRunnable.wrap(owner);
        Thread t = createThread(target, this.namePrefix + this.threadIndex.incrementAndGet());
        try {
            // Daemon flag and priority are changed only when they differ from what the new thread
            // inherited. Any exception from these setters is caught and the thread is returned as
            // created.
            if (t.isDaemon() != this.daemon) {
                t.setDaemon(this.daemon);
            }
            if (t.getPriority() != this.priority) {
                t.setPriority(this.priority);
            }
        } catch (Exception e) {
        }
        return t;
    }
}
