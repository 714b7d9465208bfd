/*
 * A pending acquire on a bounded channel pool, holding its deadline, a timeout future and a pool
 * promise with this task as listener.
 */
package app.support;

import java.util.concurrent.ScheduledFuture;

public final class TimeoutTask extends ResponseObserver {
    final long deadlineNanos;
    ScheduledFuture<?> timeoutFuture;

    final BatchListener<NetworkChannel2> pendingResult;

    final BoundedChannelPool owner3;

    public TimeoutTask(BoundedChannelPool cc, BatchListener<NetworkChannel2> dd) {
        super(cc, dd);
        owner3 = cc;
        // The deadline is absolute on the nanoTime clock, for example a start of 1000 plus a
        // timeout of 500 gives 1500.
        deadlineNanos = System.nanoTime() + cc.acquireTimeoutNanos;
        pendingResult = cc.executor.<NetworkChannel2>newPromise().addListener(this);
    }
}
