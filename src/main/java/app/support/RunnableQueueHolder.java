/*
 * Gives each thread its own ArrayDeque of Runnables, created on that thread's first get.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.ArrayDeque;
import java.util.Queue;

public final class RunnableQueueHolder extends FastThreadLocal<Queue<Runnable>> {
    @Override
    protected Queue<Runnable> initialValue() throws Exception {
        return new ArrayDeque<>();
    }
}
