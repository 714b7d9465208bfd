/*
 * Utilities for binding a TaskExecutor2 to work run elsewhere. Runnables, executors and thread
 * factories are wrapped in classes that take the task executor along with the target. A per-thread
 * slot records the current task executor; only this package can set it, and getCurrent reads it.
 * Each wrap method checks both of its arguments before building the wrapper.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public final class PropagatingExecutors {

    /**
     * FastThreadLocal gives each thread its own value. A thread that was never set sees null from
     * getCurrent.
     */
    private static final FastThreadLocal<TaskExecutor2> current = new FastThreadLocal<>();

    private PropagatingExecutors() {
    }

    /**
     * 获取当前执行器
     *
     * @return 当前执行器
     */
    public static TaskExecutor2 getCurrent() {
        return current.get();
    }

    /**
     * 使用给定任务执行器包装给定的Runnable。
     *
     * @param runnable 要包装的 runnable
     * @param taskExecutor 任务执行器
     * @return 包装后的runnable
     */
    public static Runnable wrapRunnable(Runnable runnable, TaskExecutor2 taskExecutor) {
        // Both arguments are checked before the wrapper is created, so no wrapper is built around
        // a missing part.
        Preconditions2.checkNotNullWithMessage(runnable, StringTable.decode(80483));
        Preconditions2.checkNotNullWithMessage(taskExecutor, StringTable.decode(80484));
        return new PropagatingRunnable(taskExecutor, runnable);
    }

    /**
     * 使用给定的任务执行器包装给定的执行器。
     *
     * @param executor 要包装的executor
     * @param taskExecutor 任务执行器.
     * @return 包装后的executor
     */
    public static Executor wrapExecutor(Executor executor, TaskExecutor2 taskExecutor) {
        Preconditions2.checkNotNullWithMessage(executor, StringTable.decode(80485));
        Preconditions2.checkNotNullWithMessage(taskExecutor, StringTable.decode(80486));
        return new ExecutorWrapper(executor, taskExecutor);
    }

    /**
     * 使用给定的任务执行器包装给定的线程工厂
     *
     * @param threadFactory 要包装的线程工厂.
     * @param taskExecutor 任务执行器.
     * @return 包装后的线程工厂
     */
    public static ThreadFactory wrapThreadFactory(ThreadFactory threadFactory,
                                                  TaskExecutor2 taskExecutor) {
        Preconditions2.checkNotNullWithMessage(threadFactory, StringTable.decode(80487));
        Preconditions2.checkNotNullWithMessage(taskExecutor, StringTable.decode(80488));
        return new NamingThreadFactory(threadFactory, taskExecutor);
    }

    /**
     * 设置当前执行器
     */
    static void setCurrent(TaskExecutor2 taskExecutor) {
        // Affects only the calling thread's slot, and is package-private, so outside code cannot
        // change it.
        current.set(taskExecutor);
    }
}
