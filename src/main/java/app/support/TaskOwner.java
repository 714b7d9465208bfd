/*
 * Completion listener that waits for a successful operation on a still-registered channel. It then
 * schedules a DeferredStopTask on that channel's event loop after delayMillis and attaches a
 * TaskCanceller holding the scheduled future.
 */
package app.support;

import java.util.concurrent.TimeUnit;

public class TaskOwner implements CompletionListener2 {
    final ChannelContext2 owner;
    final NetworkChannel2 session;
    final ChannelContext2 ownerRef;
    final ChannelOperations callback;
    final long delayMillis;

    TaskOwner(ChannelContext2 owner, NetworkChannel2 session, ChannelContext2 ownerRef, ChannelOperations callback, long delayMillis) {
        this.owner = owner;
        this.session = session;
        this.ownerRef = ownerRef;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) {
        if (!future.isSuccess() || !session.isRegistered()) {
            return;
        }
        // The compare-and-set from 0 to 1 on ownerRef's state lets only the first qualifying
        // completion schedule the task; every later one returns here.
        if (!ChannelContext2.STATE_UPDATER.compareAndSet(ownerRef, 0, 1)) {
            return;
        }
        ScheduledFuture2 timeoutFuture = session.eventLoop().schedule(new DeferredStopTask(this), delayMillis, TimeUnit.MILLISECONDS);
        // The canceller receives the timeout future so the listener it is attached to can cancel
        // the scheduled stop.
        session.recvBufAllocator().addListener(new TaskCanceller(this, timeoutFuture));
    }
}
