package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

/**
 * The multi-loop group base as {@link BoundedThreadPool} (netty's DefaultEventLoopGroup) extends
 * it: {@link EventLoopGroupBase} with the two constructors it calls, its children made by
 * {@link #newTaskFor}, the name it gives to the group's {@code newChild}.
 */
public abstract class ThreadPoolGroup extends EventLoopGroupBase {

    protected ThreadPoolGroup(int nThreads, Executor executor) {
        super(nThreads, executor);
    }

    protected ThreadPoolGroup(int nThreads, ThreadFactory threadFactory) {
        super(nThreads, threadFactory);
    }

    /** Makes the event loop of one slot of the group, running on the given executor. */
    public abstract BufferProvider newTaskFor(Executor executor, Object... args) throws Exception;

    @Override
    public final BufferProvider newChild(Executor executor, Object... args) throws Exception {
        return newTaskFor(executor, args);
    }
}
