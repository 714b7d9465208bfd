/*
 * Retry policy with no retries: every rejected task is refused at once, whatever the queue's
 * state.
 */
package app.support;

import java.util.concurrent.RejectedExecutionException;

/**
 * {@link RetryPolicy2} 函数, 该函数最终会失败并拒绝执行任务.
 */
public final class RejectingExecutor implements RetryPolicy2 {
    RejectingExecutor() {
    }

    @Override
    public void rejected(Runnable handled, TaskQueue queue) {
        throw new RejectedExecutionException();
    }
}
