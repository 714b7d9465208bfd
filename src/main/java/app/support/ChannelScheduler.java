package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

/**
 * Traffic shaping for one channel (netty's ChannelTrafficShapingHandler): its own
 * {@link TrafficCounter}, started when the handler is added; a write that must wait is queued as a
 * {@link TimedEntry} and sent by a {@link ScheduledRunnable} once its time has come, in order.
 */
public class ChannelScheduler extends TrafficShapingHandler {
    private final ArrayDeque<TimedEntry> messagesQueue = new ArrayDeque<TimedEntry>();
    private long queueSize;

    public ChannelScheduler(long writeLimit, long readLimit, long checkInterval, long maxWait) {
        super(writeLimit, readLimit, checkInterval, maxWait);
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        TrafficCounter trafficCounter = new TrafficCounter(this, ctx.executor(),
                "ChannelTC" + ctx.channel().hashCode(), checkIntervalMs);
        setCounter(trafficCounter);
        trafficCounter.start();
        super.handlerAdded(ctx);
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        counter.stop();
        synchronized (this) {
            // Queued writes go out at once while the channel is active; otherwise their buffers are
            // released.
            if (ctx.channel().isActive()) {
                for (TimedEntry toSend : messagesQueue) {
                    long size = sizeOf(toSend.value);
                    counter.addPendingWrite(size);
                    queueSize -= size;
                    ctx.write(toSend.value, toSend.listener);
                }
            } else {
                for (TimedEntry toSend : messagesQueue) {
                    if (toSend.value instanceof ReferenceCountedBuffer2) {
                        ((ReferenceCountedBuffer2) toSend.value).release();
                    }
                }
            }
            messagesQueue.clear();
        }
        setChannelWritable(ctx);
        resetState(ctx);
        super.handlerRemoved(ctx);
    }

    @Override
    public void doWrite(ChannelContext3 ctx, Object msg, long size, long waitAmount, long now,
            ChannelPromise promise) {
        final TimedEntry newToSend;
        synchronized (this) {
            if (waitAmount == 0 && messagesQueue.isEmpty()) {
                counter.addPendingWrite(size);
                ctx.write(msg, promise);
                return;
            }
            newToSend = new TimedEntry(waitAmount + now, msg, size, promise);
            messagesQueue.addLast(newToSend);
            queueSize += size;
            checkReadLimit(ctx, waitAmount, queueSize);
        }
        ctx.executor().schedule(new ScheduledRunnable(this, ctx, newToSend.first), waitAmount,
                TimeUnit.MILLISECONDS);
    }

    /** Writes every queued message whose time is not after now, then flushes. */
    void sendAllValid(ChannelContext3 ctx, long now) {
        synchronized (this) {
            for (TimedEntry newToSend = messagesQueue.pollFirst(); newToSend != null;
                    newToSend = messagesQueue.pollFirst()) {
                if (newToSend.first <= now) {
                    long size = sizeOf(newToSend.value);
                    counter.addPendingWrite(size);
                    queueSize -= size;
                    ctx.write(newToSend.value, newToSend.listener);
                } else {
                    messagesQueue.addFirst(newToSend);
                    break;
                }
            }
            if (messagesQueue.isEmpty()) {
                setChannelWritable(ctx);
            }
        }
        ctx.flush();
    }
}
