package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.concurrent.TimeUnit;

/**
 * Base handler that delays writes and suspends reads according to the delays
 * computed by its {@link TrafficCounter}.
 */
public abstract class TrafficShapingHandler extends DuplexChannelHandler {

    /**
     * The defaults passed by the shorter constructors are: no write or read limit (0), a 1000 ms
     * check interval and a 15000 ms maximum wait.
     */
    public static final long MIN_DELAY = 0L;

    static final long RESERVED = 0L;

    static final int FLAGS = 0;

    static final long LAST_READ_TIME = 0L;

    public static final long DEFAULT_CHECK_INTERVAL = 0L;

    static final int ZERO_COUNT = 0;
    static final int STATE_MASK = 0;

    static {
        ClassRegistry.register(TrafficShapingHandler.class, 554);
    }

    /**
     * Logger
     */
    static final InternalLogger logger = LoggerFactory2.getLogger(TrafficShapingHandler.class);

    /**
     * Traffic Counter
     */
    protected TrafficCounter counter;

    static final TypedKey2<Boolean> scheduledKey = TypedKey2.lookup(TrafficShapingHandler.class.getName() + StringTable.decode(36685));

    static final TypedKey2<Runnable> runnableKey = TypedKey2.lookup(TrafficShapingHandler.class.getName() + StringTable.decode(36686));

    protected volatile long maxWaitMs = 15000L;

    protected volatile long checkIntervalMs = 1000L;

    volatile long maxReadDelayMs = 4000L;

    volatile long maxBytes = 4194304L;

    final int channelCount;

    private volatile long lastWrite;

    private volatile long lastRead;

    public TrafficShapingHandler() {
        this(0L, 0L, 1000L, 15000L);
    }

    public TrafficShapingHandler(long checkInterval) {
        this(0L, 0L, checkInterval, 15000L);
    }

    public TrafficShapingHandler(long writeLimit, long readLimit) {
        this(writeLimit, readLimit, 1000L, 15000L);
    }

    public TrafficShapingHandler(long writeLimit,
            long readLimit, long checkInterval) {
        this(writeLimit, readLimit, checkInterval, 15000L);
    }

    public TrafficShapingHandler(long writeLimit, long readLimit,
                                 long checkInterval, long maxWait) {
        // maxWait is validated first, so zero or a negative value makes the constructor throw.
        maxWaitMs = Preconditions2.checkPositive(maxWait, StringTable.decode(36687));
        // This is an overridable call made from the constructor, so an override must not rely on
        // subclass fields, which are not yet set.
        channelCount = getChannelCount();
        // lastWrite and lastRead hold the write and read limits that write and channelRead pass to
        // the counter.
        lastWrite = writeLimit;
        lastRead = readLimit;
        checkIntervalMs = checkInterval;
    }

    /**
     * The channel under shaping is already in scheduled mode
     *
     * @return True if the channel is not in scheduled mode, else already in scheduled mode
     */
    protected static boolean isNotScheduled(ChannelContext3 ctx) {
        Boolean status = ctx.channel().attr(scheduledKey).get();
        // An attribute that was never set counts as not scheduled, the same as FALSE.
        return status == null || Boolean.FALSE.equals(status);
    }

    /**
     * Hook to adjust a computed read delay; returns it unchanged by default.
     *
     * @param ctx the channel handler context
     * @param wait delay in ms
     * @param now the current time in ms
     * @return the delay to apply
     */
    public long calculateDelay(ChannelContext3 ctx, long wait, long now) {
        return wait;
    }

    /**
     * Returns the size of the message that counts against the limits, or -1 for unknown messages.
     *
     * @param msg the message
     * @return the size of the message
     */
    protected long sizeOf(Object msg) {
        // Callers shape traffic only when the size is above 0, so unknown (-1) and empty messages
        // pass through without delay.
        if (msg instanceof ReferenceCountedBuffer2) {
            return ((ReferenceCountedBuffer2) msg).writerIndex();
        }
        if (msg instanceof RetainableContentHolder) {
            return ((RetainableContentHolder) msg).content().writerIndex();
        }
        if (msg instanceof CountedBuffer) {
            return ((CountedBuffer) msg).position();
        }
        // Reject unknown messages
        return -1L;
    }

    /**
     * The counter may still be null before setCounter. The interval is then only stored, and the
     * counter is not updated.
     */
    public void setCheckInterval(long checkInterval) {
        checkIntervalMs = checkInterval;
        TrafficCounter tcnt = counter;
        if (tcnt != null) {
            tcnt.setCheckInterval(checkIntervalMs);
        }
    }

    /**
     * Change the underlying limitations and check interval.
     */
    public void configure(long writeLimit, long readLimit, long checkInterval) {
        // The limits are applied before the interval, so throughput is recalculated before the
        // interval changes.
        setLimits(writeLimit, readLimit);
        setCheckInterval(checkInterval);
    }

    /**
     * Clears the scheduled flag and turns auto-read back on.
     */
    void resetState(ChannelContext3 ctx) {
        // This undoes both steps channelRead takes when it suspends reading: the scheduled flag
        // and auto-read.
        NetworkChannel2 channel = ctx.channel();
        channel.attr(scheduledKey).set(Boolean.FALSE);
        Codec allocator = channel.allocator();
        allocator.withAutoRead(true);
    }

    public abstract void doWrite(ChannelContext3 ctx, Object msg, long size,
                                         long waitAmount, long now, ChannelPromise promise);

    /**
     * Writes the message with the given wait, using its size and the current time.
     *
     * @param msg the pertinent message
     * @param waitAmount the wait to apply
     * @param promise to be called back
     */
    @Deprecated
    protected void writeWithDelay(ChannelContext3 ctx,
            final Object msg, final long waitAmount,
            final ChannelPromise promise) {
        // The size and the current time are computed here, so callers supply only the wait.
        long size = sizeOf(msg);
        doWrite(ctx, msg, size, waitAmount, TrafficCounter.nowMillis(), promise);
    }

    void notifyChannel(ChannelContext3 ctx, boolean writable) {
        // When no listener is attached, the writability change is dropped.
        ChannelWritabilityListener userDefined = ctx.channel().unsafe().get();
        if (userDefined != null) {
            userDefined.onWritable(channelCount, writable);
        }
    }

    void setCounter(TrafficCounter newCounter) {
        counter = newCounter;
    }

    /**
     * Change the read limitations
     */
    public void setReadLimit(long readLimit) {
        // When a counter is attached, throughput is recalculated at the current time so the new
        // limit is taken into account.
        lastRead = readLimit;
        TrafficCounter tcnt = counter;
        if (tcnt != null) {
            tcnt.calculateThroughput(TrafficCounter.nowMillis());
        }
    }

    /**
     * Change the read and write limitations
     */
    public void setLimits(long writeLimit, long readLimit) {
        lastWrite = writeLimit;
        lastRead = readLimit;
        TrafficCounter tcnt = counter;
        if (tcnt != null) {
            tcnt.calculateThroughput(TrafficCounter.nowMillis());
        }
    }

    public void afterWrite(ChannelContext3 ctx, long now) {

    }

    void checkReadLimit(ChannelContext3 ctx, long wait, long now) {
        // This only ever reports the channel unwritable; setChannelWritable is the call that
        // reports it writable again.
        if (wait > maxReadDelayMs || now > maxBytes) {

            notifyChannel(ctx, false);
        }
    }

    @Override
    public void write(ChannelContext3 ctx, Object msg, ChannelPromise promise) throws Exception {

        long size = sizeOf(msg);
        long now = TrafficCounter.nowMillis();
        // The counter must be set before any non-empty message is written, or this dereference
        // fails.
        if (size > 0) {
            // compute the number of ms to wait before reopening the channel
            long wait = counter.computeWriteSleepTimeAt(size, lastWrite,
                    maxWaitMs, now);
            // Waits under 10 ms are not applied. For example, a computed wait of 7 sends the
            // message on with 0.
            if (wait >= 10L) {
                if (logger.isDebugEnabled()) {
                    logger.debug(StringTable.decode(36700) + wait + ":" + ctx.channel().allocator().isClosed()
                            + ':' + isNotScheduled(ctx));
                }
                doWrite(ctx, msg, size, wait, now, promise);
                return;
            }
        }
        doWrite(ctx, msg, size, 0L, now, promise);
    }

    /**
     * Hook for counter updates; does nothing by default.
     *
     * @param counter the counter
     */
    public void onCounterChanged(TrafficCounter counter) {

    }

    public long getLastRead() {
        return lastRead;
    }

    /**
     * Set the maximum delay to wait in case of traffic excess.
     * Must be positive.
     */
    public void setMaxWaitMs(long maxWait) {
        maxWaitMs = Preconditions2.checkPositive(maxWait, StringTable.decode(36691));
    }

    public void setLastWrite(long write) {
        lastWrite = write;
        TrafficCounter tcnt = counter;
        if (tcnt != null) {
            tcnt.calculateThroughput(TrafficCounter.nowMillis());
        }
    }

    @Override
    public void channelRead(ChannelContext3 ctx, Object msg) throws Exception {
        long size = sizeOf(msg);
        long now = TrafficCounter.nowMillis();
        if (size > 0) {
            // compute the number of ms to wait before continue with the channel
            long wait = counter.computeReadSleepTimeAt(size, lastRead, maxWaitMs, now);
            // The subclass hook may change the wait. The 10 ms threshold is checked on the
            // adjusted value.
            wait = calculateDelay(ctx, wait, now);
            if (wait >= 10L) {
                NetworkChannel2 channel = ctx.channel();
                Codec codec = channel.allocator();
                if (logger.isDebugEnabled()) {
                    logger.debug(StringTable.decode(36688) + wait + ":" + codec.isClosed()
                            + ':' + isNotScheduled(ctx));
                }
                // Reading is suspended once per schedule. The flag stays TRUE until resetState
                // clears it, so reads in between schedule nothing more.
                if (codec.isClosed() && isNotScheduled(ctx)) {
                    // Not busy and allowed
                    codec.withAutoRead(false);
                    channel.attr(scheduledKey).set(Boolean.TRUE);
                    // Create a Runnable to reactive the read if needed. If one was create before it will just be
                    // reused to limit object creation
                    ValueHolder<Runnable> attr = channel.attr(runnableKey);
                    Runnable readRunnable = attr.get();
                    // One readiness task is kept per channel and reused for later suspensions.
                    if (readRunnable == null) {
                        readRunnable = new ChannelReadinessTask(ctx);
                        attr.set(readRunnable);
                    }
                    ctx.executor().schedule(readRunnable, wait, TimeUnit.MILLISECONDS);
                    if (logger.isDebugEnabled()) {
                        logger.debug(StringTable.decode(36689) + codec.isClosed() + ':' +
                                isNotScheduled(ctx) + StringTable.decode(36690) + wait);
                    }
                }
            }
        }
        // The current message is always forwarded. A suspension only holds back reads that come
        // after it.
        afterWrite(ctx, now);
        ctx.fireChannelRead(msg);
    }

    /**
     * Set the maximum read delay.
     * Must be positive.
     */
    public void setMaxReadDelayMs(long maxBytes) {
        // Must be positive, or this throws and the old value is kept.
        maxReadDelayMs = Preconditions2.checkPositive(maxBytes, StringTable.decode(36692));
    }

    public void updateCheckInterval(long checkIntervalMs) {
        this.checkIntervalMs = checkIntervalMs;

        TrafficCounter tcnt = counter;
        if (tcnt != null) {
            tcnt.setCheckInterval(checkIntervalMs);
        }
    }

    void setChannelWritable(ChannelContext3 ctx) {
        notifyChannel(ctx, true);
    }

    public void setMaxBytes(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public void handlerRemoved(ChannelContext3 ctx) throws Exception {
        // release ChannelReadinessTask
        NetworkChannel2 channel = ctx.channel();
        TypeHandlerFactory pipeline = channel;
        // Drops the per-channel readiness task that was created with this context, but only when
        // the attribute exists.
        if (pipeline.canHandle(runnableKey)) {
            pipeline.createHandler(runnableKey).set(null);
        }
        super.handlerRemoved(ctx);
    }

    public long getMaxWaitMs() {
        return maxWaitMs;
    }

    public long getCheckInterval() {
        return checkIntervalMs;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    public long getLastWrite() {
        return lastWrite;
    }

    public long getMaxReadDelayMs() {
        return maxReadDelayMs;
    }

    public int getChannelCount() {
        // Called from the constructor; channelCount keeps whatever value this returns at that
        // time.
        return 1;
    }

    @Override
    public void channelReadComplete(ChannelContext3 ctx) {
        // Only pass the read on while reading is not suspended
        if (isNotScheduled(ctx)) {
            ctx.read();
        }
    }

    public TrafficCounter getCounter() {
        return counter;
    }

    @Override
    public void handlerAdded(ChannelContext3 ctx) throws Exception {
        // The listener is told the channel is writable before the superclass handles the addition.
        notifyChannel(ctx, true);
        super.handlerAdded(ctx);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(290)
                .append(StringTable.decode(36693)).append(lastWrite)
                .append(StringTable.decode(36694)).append(lastRead)
                .append(StringTable.decode(36695)).append(checkIntervalMs)
                .append(StringTable.decode(36696)).append(maxReadDelayMs)
                .append(StringTable.decode(36697)).append(maxBytes)
                .append(StringTable.decode(36698));
        TrafficCounter tcn = counter;
        // The counter may be unset, so a fixed text is printed in its place.
        if (tcn != null) {
            builder.append(tcn);
        } else {
            builder.append(StringTable.decode(36699));
        }
        return builder.toString();
    }
}
