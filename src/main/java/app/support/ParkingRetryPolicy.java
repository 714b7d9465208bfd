/*
 * Retry policy that fails at once if the queue is shutting down. Otherwise it repeatedly wakes the
 * queue, parks the caller and offers the task again, and throws RejectedExecutionException once
 * retryCount tries are used up.
 */
package app.support;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;

/**
 * {@link RetryPolicy2} 函数, 该函数会等待固定的一段时间并在提供程序释放任务队列时重试.
 */
public final class ParkingRetryPolicy implements RetryPolicy2 {
    /**
     * 重试的次数
     */
    final int retryCount;
    /**
     * 阻塞的时间间隔
     */
    final long parkNanos;

    ParkingRetryPolicy(int retryCount, long parkNanos) {
        this.retryCount = retryCount;
        this.parkNanos = parkNanos;
    }

    @Override
    public void rejected(Runnable task, TaskQueue queue) {
        if (queue.isShuttingDown()) {
            // 无法再提交任务了, 不要首先停放当前线程
            throw new RejectedExecutionException();
        }

        // For example, retryCount 3 with parkNanos of 1 ms blocks for roughly 3 ms at most, while
        // retryCount 0 throws without parking.
        for (int i = 0; i < retryCount; i++) {
            // 拒绝时 "唤醒" 该提供程序并等待一下;
            queue.wakeup(false);
            LockSupport.parkNanos(parkNanos);

            if (queue.offerTask(task)) {
                return;
            }
        }

        throw new RejectedExecutionException();
    }
}
