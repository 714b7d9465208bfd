/*
 * Groups a fixed number of child executors, created by the subclass's newChild, and presents them
 * as one scheduled executor. The constructor builds every child, gives the array to the chooser
 * factory, and attaches one shared CompletionCounter to each child's termination future. getConfig
 * asks the chooser for a child. Shutdown, waiting and state queries go to every child in array
 * order. The state checks report true only when every child agrees. Iteration runs over an
 * unmodifiable, insertion-ordered set of the same children.
 */
package app.support;

import io.netty.util.concurrent.ThreadPerTaskExecutor;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ShardedExecutorService extends DelegatingScheduledExecutor {
    final TaskExecutor2[] executors;
    private final ResultSource chooser;
    private final Set<TaskExecutor2> executorSet;
    final AtomicInteger counter = new AtomicInteger();
    final BatchListener<?> terminationFuture = new AbstractTask<Object>(GlobalExecutor.INSTANCE);

    public ShardedExecutorService(int nThreads, Executor executor, ProviderFactory chooserFactory, Object... args) {
        Preconditions2.checkPositive(nThreads, StringTable.decode(29123));
        if (executor == null) {
            // With no executor given, the children share one ThreadPerTaskExecutor whose factory
            // is built from this concrete class.
            executor = new ThreadPerTaskExecutor(defaultThreadFactory());
        }
        this.executors = new TaskExecutor2[nThreads];

        for (int i = 0; i < nThreads; ++i) {
            boolean success = false;

            try {
                // args pass unchanged to every child, and all children receive the same executor.
                this.executors[i] = this.newChild(executor, args);
                success = true;
            } catch (Exception ex) {
                // Any Exception from newChild aborts construction wrapped in
                // IllegalStateException. The finally block below runs before the exception leaves.
                throw new IllegalStateException(StringTable.decode(29124), ex);
            } finally {
                // success is still false here for an Exception or an Error. Children 0 to i-1 are
                // all asked to shut down first and only then awaited, so they wind down together.
                // Example: if child 2 fails, children 0 and 1 are shut down and waited on.
                if (!success) {
                    for (int j = 0; j < i; ++j) {
                        this.executors[j].shutdownGracefully();
                    }

                    for (int j = 0; j < i; ++j) {
                        ExecutorService e = this.executors[j];

                        try {
                            // Each wait uses the largest int timeout and repeats until
                            // isTerminated is true, so a wait that times out simply starts again.
                            while (!e.isTerminated()) {
                                e.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
                            }
                        } catch (InterruptedException interrupted) {
                            // leave the interruption to the caller and stop waiting for the rest
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }

            }
        }

        // The chooser is created only after the loop has filled every slot, so it receives a full
        // array.
        this.chooser = chooserFactory.createProvider(this.executors);
        // A single CompletionCounter instance is registered on the termination future of every
        // child.
        CompletionCounter terminationListener = new CompletionCounter(this);
        TaskExecutor2[] children = this.executors;
        int length = children.length;

        for (int i = 0; i < length; ++i) {
            TaskExecutor2 e2 = children[i];
            e2.terminationFuture().addListener(terminationListener);
        }

        // Wrapped as unmodifiable, so removal through iterator() throws
        // UnsupportedOperationException.
        LinkedHashSet<TaskExecutor2> childSet = new LinkedHashSet<>(this.executors.length);
        Collections.addAll(childSet, this.executors);
        this.executorSet = Collections.unmodifiableSet(childSet);
    }

    public ShardedExecutorService(int nThreads, Executor executor, Object... args) {
        this(nThreads, executor, ChooserFactory.INSTANCE, args);
    }

    public ShardedExecutorService(int nThreads, ThreadFactory threadFactory, Object... args) {
        // A null thread factory becomes a null executor, which the main constructor then replaces
        // with its default.
        this(nThreads, threadFactory == null ? null : new ThreadPerTaskExecutor(threadFactory), args);
    }

    @Override
    public boolean isShutdownNow() {
        TaskExecutor2[] children = this.executors;
        int length = children.length;

        for (int i = 0; i < length; ++i) {
            TaskExecutor2 e = children[i];
            if (!e.isAvailable()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public TaskExecutor2 getConfig() {
        // Every call hands the choice of child to the chooser, so the selection policy comes
        // entirely from the ProviderFactory given at construction.
        return this.chooser.getResult();
    }

    @Override
    public PendingFuture<?> scheduleShutdown(long quietPeriod, long timeout, TimeUnit unit) {
        TaskExecutor2[] children = this.executors;
        int length = children.length;

        for (int i = 0; i < length; ++i) {
            TaskExecutor2 l = children[i];
            // Every child receives the same quiet period and timeout. The future returned is the
            // group-wide one, not a child's.
            l.shutdownGracefully(quietPeriod, timeout, unit);
        }

        return this.terminationFuture();
    }

    public abstract TaskExecutor2 newChild(Executor executor, Object... args) throws Exception;

    public ThreadFactory defaultThreadFactory() {
        return new NamedThreadFactory2(this.getClass());
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // One deadline covers all children. Example: with a 10-second timeout and a first child
        // that takes 7 seconds, the other children share the remaining 3 seconds. When time runs
        // out, the current termination state is returned.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        TaskExecutor2[] children = this.executors;
        int length = children.length;

        for (int i = 0; i < length; ++i) {
            ExecutorService l = children[i];

            while (true) {
                long timeLeft = deadline - System.nanoTime();
                if (timeLeft <= 0L) {
                    return this.isTerminated();
                }

                // If a child's wait ends without termination, the loop recomputes timeLeft and
                // returns once the deadline has passed.
                if (l.awaitTermination(timeLeft, TimeUnit.NANOSECONDS)) {
                    break;
                }
            }
        }

        return this.isTerminated();
    }

    public final int executorCount() {
        return this.executors.length;
    }

    @Override
    public boolean isShutdown() {
        TaskExecutor2[] children = this.executors;
        int length = children.length;

        for (int i = 0; i < length; ++i) {
            TaskExecutor2 l = children[i];
            if (!l.isShutdown()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isTerminated() {
        TaskExecutor2[] children = this.executors;
        int length = children.length;

        for (int i = 0; i < length; ++i) {
            TaskExecutor2 l = children[i];
            if (!l.isTerminated()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Iterator<TaskExecutor2> iterator() {
        return this.executorSet.iterator();
    }

    @Override
    public PendingFuture<?> terminationFuture() {
        return this.terminationFuture;
    }

    @Override
    @Deprecated
    public void shutdown() {
        // Passes plain shutdown to each child, with no quiet period, and returns nothing to wait
        // on.
        TaskExecutor2[] children = this.executors;
        int length = children.length;

        for (int i = 0; i < length; ++i) {
            TaskExecutor2 l = children[i];
            l.shutdown();
        }

    }
}
