/*
 * Returns ExecutorConstants.INSTANCE only when the context is available and its pool is non-empty,
 * after registering the context with its owner. Otherwise, or if any step throws, it returns null.
 */
package app.support;

import java.util.concurrent.Executor;

public final class LoopExecutorProvider extends ByteReadLoop {
    final ThreadConfig context;

    LoopExecutorProvider(ThreadConfig context) {
        super(context);
        this.context = context;
    }

    @Override
    public Executor executor() {
        try {
            if (context.isAvailable() && context.getPool().size() > 0) {
                ((TaskScheduler)context.getOwner()).register(context);
                return ExecutorConstants.INSTANCE;
            }
        } catch (Throwable ignored) {
        }

        return null;
    }
}
