/*
 * Measures read and write traffic and computes how long a reader or writer must pause to stay
 * under a bytes-per-second limit. Bytes accumulate in per-interval counters and in running totals.
 * When started, a RefreshTask2 runs at a fixed rate of checkIntervalMs, and calculateThroughput
 * rolls the interval counters into last-interval counts and rates. The sleep calculations read
 * those figures together with lastTime, and the checkpoints carry forward any pause that reaches
 * past the last check. Changing the interval restarts the schedule, and stopping notifies the
 * owning TrafficShapingHandler when one is set.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class TrafficCounter {
    private static final InternalLogger logger = LoggerFactory2.getLogger(TrafficCounter.class);
    /**
     * Bytes counted since the last throughput calculation; calculateThroughput resets this counter
     * and its read twin to 0.
     */
    private final AtomicLong currentWrittenBytes = new AtomicLong();
    private final AtomicLong currentReadBytes = new AtomicLong();
    /**
     * Running totals since construction or the last resetCumulativeTime; calculateThroughput never
     * clears them.
     */
    private final AtomicLong cumulativeWritten = new AtomicLong();
    private final AtomicLong cumulativeRead = new AtomicLong();

    /**
     * Monotonic millisecond time of the last throughput calculation or start; the sleep
     * calculations measure elapsed time from it.
     */
    final AtomicLong lastTime = new AtomicLong();
    /**
     * Bytes queued for writing, added by addPendingWrite and turned into a rate and cleared by
     * calculateThroughput.
     */
    private final AtomicLong pendingWrite = new AtomicLong();
    final String name;
    /**
     * Handle of the fixed-rate RefreshTask2 schedule; stop cancels it.
     */
    volatile ScheduledFuture<?> checkFuture;
    Runnable checkTask;
    /**
     * Check interval in milliseconds, rounded to a multiple of 10 by setCheckInterval; zero or
     * less means no periodic check.
     */
    final AtomicLong checkIntervalMs = new AtomicLong(1000);
    /**
     * End of the latest write pause handed out, in nowMillis time; computeWriteSleepTimeAt only
     * ever moves it forward.
     */
    private long lastWriteTime;
    private long lastReadSleepTime;
    /**
     * Latest write pause end seen at a throughput calculation; its lead over lastTime is added to
     * each new write wait.
     */
    private volatile long writeCheckpoint;
    private volatile long readCheckpoint;
    /**
     * Write and read rates of the last interval, in bytes per second.
     */
    private long lastWriteThroughput;
    private long lastReadThroughput;
    private long lastWriteAggregate;
    /**
     * Byte counts of the last completed interval, reused by the sleep calculations when a check
     * has just happened.
     */
    private volatile long lastReadBytes;
    private volatile long lastWrittenBytes;
    final TrafficShapingHandler manager;
    /**
     * Wall-clock start of the cumulative totals, unlike the monotonic times used elsewhere.
     */
    private long lastCompletedTime;
    /**
     * True only while a schedule runs; start and stop check it so that neither acts twice.
     */
    volatile boolean started;
    final ScheduledExecutorService executor;

    public TrafficCounter(TrafficShapingHandler trafficShapingHandler, ScheduledExecutorService scheduledExecutorService, String name, long checkInterval) {
        // The manager is required here; the other constructor leaves it null, so stop notifies no
        // one.
        this.name = (String) Preconditions2.requireNonNull((Object) name, StringTable.decode(49585));
        this.manager = Preconditions2.checkNotNull(trafficShapingHandler, StringTable.decode(49586));
        this.executor = scheduledExecutorService;
        init(checkInterval);
    }

    public TrafficCounter(ScheduledExecutorService scheduledExecutorService, String name, long checkInterval) {
        this.name = (String) Preconditions2.requireNonNull((Object) name, StringTable.decode(49587));
        this.manager = null;
        this.executor = scheduledExecutorService;
        init(checkInterval);
    }

    /**
     * Based on System.nanoTime, so the value is monotonic and only meaningful as a difference, not
     * as a date.
     */
    public static long nowMillis() {
        return System.nanoTime() / 1000000;
    }

    /**
     * Every sleep and checkpoint time starts at now, so the first pause calculations carry no
     * backlog. setCheckInterval then acts only if the rounded interval differs from the default of
     * 1000.
     */
    private void init(long checkInterval) {
        this.lastCompletedTime = System.currentTimeMillis();
        long nowTime = nowMillis();
        this.lastWriteTime = nowTime;
        this.lastReadSleepTime = nowTime;
        this.writeCheckpoint = nowTime;
        this.readCheckpoint = this.lastWriteTime;
        setCheckInterval(checkInterval);
    }

    public long getCumulativeWritten() {
        return this.cumulativeWritten.get();
    }

    @Deprecated
    public long computeWriteSleepTime(long size, long limit, long maxWait) {
        return computeWriteSleepTimeAt(size, limit, maxWait, nowMillis());
    }

    /**
     * Adds size to the write counters first, even when no limit applies, so the totals and rates
     * still count these bytes.
     */
    public long computeWriteSleepTimeAt(long size, long limit, long maxWait, long now) {
        addWrittenBytes(size);
        if (size == 0 || limit == 0) {
            return 0;
        }
        long checkTime = this.lastTime.get();
        long currentBytes = this.currentWrittenBytes.get();
        long previousBytes = this.lastWrittenBytes;
        long lastSleep = this.lastWriteTime;
        // Any part of an earlier pause that reaches past the last check is still owed and is added
        // to the new wait.
        long pendingDelay = Math.max(this.writeCheckpoint - checkTime, 0);
        long elapsed = now - checkTime;
        String prefix = StringTable.decode(49602);
        if (elapsed <= 10) {
            // Too little time since the last check: also count the previous interval
            long totalBytes = currentBytes + previousBytes;
            long span = elapsed + this.checkIntervalMs.get();
            // For example, 200 current and 1800 previous bytes at limit 1000, with elapsed 5 and
            // interval 1000, give 2000 - 1005 = 995 ms.
            long wait = ((totalBytes * 1000) / limit - span) + pendingDelay;
            // Waits of 10 ms or less are not worth a pause, so they return 0.
            if (wait > 10) {
                if (logger.isDebugEnabled()) {
                    logger.debug(prefix + wait + ":" + totalBytes + ":" + span + ":" + pendingDelay);
                }
                // The cap applies only when the pause would also end more than maxWait after the
                // previous pause end: maxWait 4000, wait 6000, now 10000 and lastSleep 9000 give
                // 7000, which is above 4000, so the wait becomes 4000.
                if (wait > maxWait && (now + wait) - lastSleep > maxWait) {
                    wait = maxWait;
                }
                // The pause end only moves forward, so a shorter wait never cuts short a pause
                // already handed out.
                this.lastWriteTime = Math.max(lastSleep, now + wait);
                return wait;
            }
            this.lastWriteTime = Math.max(lastSleep, now);
            return 0;
        }
        // The time the bytes should have taken at the limit, minus the time that passed: 5000
        // bytes at limit 1000 after 2000 ms gives 5000 - 2000 = 3000 ms.
        long wait = ((currentBytes * 1000) / limit - elapsed) + pendingDelay;
        if (wait > 10) {
            if (logger.isDebugEnabled()) {
                logger.debug(prefix + wait + ":" + currentBytes + ":" + elapsed + ":" + pendingDelay);
            }
            if (wait > maxWait && (now + wait) - lastSleep > maxWait) {
                wait = maxWait;
            }
            this.lastWriteTime = Math.max(lastSleep, now + wait);
            return wait;
        }
        this.lastWriteTime = Math.max(lastSleep, now);
        return 0;
    }

    /**
     * Synchronized with start and stop; an elapsed time of 0 returns early, which also avoids
     * dividing by zero.
     */
    synchronized void calculateThroughput(long now) {
        long elapsed = now - this.lastTime.getAndSet(now);
        if (elapsed == 0) {
            return;
        }
        // Logs when the gap is more than twice the interval, for example above 2000 ms for an
        // interval of 1000.
        if (logger.isDebugEnabled() && elapsed > getCheckInterval() << 1) {
            logger.debug(StringTable.decode(49589) + elapsed + StringTable.decode(49590) + getCheckInterval() + StringTable.decode(49591) + this.name);
        }
        this.lastReadBytes = this.currentReadBytes.getAndSet(0);
        this.lastWrittenBytes = this.currentWrittenBytes.getAndSet(0);
        // Rates are in bytes per second: 3000 bytes over 1500 ms give 2000.
        this.lastReadThroughput = (this.lastReadBytes * 1000) / elapsed;
        this.lastWriteThroughput = (this.lastWrittenBytes * 1000) / elapsed;
        this.lastWriteAggregate = (this.pendingWrite.getAndSet(0) * 1000) / elapsed;
        // The checkpoints take the latest pause end, so pauses still running are charged against
        // the next interval.
        this.writeCheckpoint = Math.max(this.writeCheckpoint, this.lastWriteTime);
        this.readCheckpoint = Math.max(this.readCheckpoint, this.lastReadSleepTime);
    }

    @Deprecated
    public long computeReadSleepTime(long size, long limit, long maxWait) {
        return computeReadSleepTimeAt(size, limit, maxWait, nowMillis());
    }

    /**
     * Mirrors computeWriteSleepTimeAt, using the read counters, lastReadSleepTime and
     * readCheckpoint instead.
     */
    public long computeReadSleepTimeAt(long size, long limit, long maxWait, long now) {
        addReadBytes(size);
        if (size == 0 || limit == 0) {
            return 0;
        }
        long checkTime = this.lastTime.get();
        long currentBytes = this.currentReadBytes.get();
        long lastSleep = this.lastReadSleepTime;
        long previousBytes = this.lastReadBytes;
        long elapsed = now - checkTime;
        long pendingDelay = Math.max(this.readCheckpoint - checkTime, 0);
        String prefix = StringTable.decode(49588);
        if (elapsed <= 10) {
            // Too little time since the last check: also count the previous interval
            long totalBytes = currentBytes + previousBytes;
            long span = elapsed + this.checkIntervalMs.get();
            long wait = ((totalBytes * 1000) / limit - span) + pendingDelay;
            if (wait > 10) {
                if (logger.isDebugEnabled()) {
                    logger.debug(prefix + wait + ":" + totalBytes + ":" + span + ":" + pendingDelay);
                }
                if (wait > maxWait && (now + wait) - lastSleep > maxWait) {
                    wait = maxWait;
                }
                this.lastReadSleepTime = Math.max(lastSleep, now + wait);
                return wait;
            }
            this.lastReadSleepTime = Math.max(lastSleep, now);
            return 0;
        }
        long wait = ((currentBytes * 1000) / limit - elapsed) + pendingDelay;
        if (wait > 10) {
            if (logger.isDebugEnabled()) {
                logger.debug(prefix + wait + ":" + currentBytes + ":" + elapsed + ":" + pendingDelay);
            }
            if (wait > maxWait && (now + wait) - lastSleep > maxWait) {
                wait = maxWait;
            }
            this.lastReadSleepTime = Math.max(lastSleep, now + wait);
            return wait;
        }
        this.lastReadSleepTime = Math.max(lastSleep, now);
        return 0;
    }

    public AtomicLong getPendingWrite() {
        return this.pendingWrite;
    }

    public void setCheckInterval(long interval) {
        // Truncates toward zero to a multiple of 10: 1234 becomes 1230, and 5 becomes 0.
        interval = (interval / 10) * 10;
        // Nothing happens when the rounded value equals the current one, so a running schedule is
        // left running.
        if (this.checkIntervalMs.getAndSet(interval) != interval) {
            // A zero or negative interval stops periodic checks but still resets lastTime, so
            // later elapsed times count from now.
            if (interval <= 0) {
                stop();
                this.lastTime.set(nowMillis());
                return;
            }
            // The counter must stop before it starts again, because start returns early while a
            // schedule is already running.
            stop();
            start();
        }
    }

    public long getLastReadBytes() {
        return this.lastReadBytes;
    }

    void addPendingWrite(long bytes) {
        this.pendingWrite.addAndGet(bytes);
    }

    void addWrittenBytes(long bytes) {
        this.currentWrittenBytes.addAndGet(bytes);
        this.cumulativeWritten.addAndGet(bytes);
    }

    /**
     * Takes a final throughput reading and notifies the manager, if any, before cancelling the
     * schedule.
     */
    public synchronized void stop() {
        if (this.started) {
            this.started = false;
            calculateThroughput(nowMillis());
            TrafficShapingHandler manager = this.manager;
            if (manager != null) {
                manager.onCounterChanged(this);
            }
            if (this.checkFuture != null) {
                // cancel(true) may interrupt a check that is running at that moment.
                this.checkFuture.cancel(true);
            }
        }
    }

    void addReadBytes(long bytes) {
        this.currentReadBytes.addAndGet(bytes);
        this.cumulativeRead.addAndGet(bytes);
    }

    public long getCumulativeRead() {
        return this.cumulativeRead.get();
    }

    public long getWrittenBytes() {
        return this.currentWrittenBytes.get();
    }

    public long getLastWriteAggregate() {
        return this.lastWriteAggregate;
    }

    public long getCurrentReadBytes() {
        return this.currentReadBytes.get();
    }

    public long getLastCompletedTime() {
        return this.lastCompletedTime;
    }

    public long getLastTime() {
        return this.lastTime.get();
    }

    public String getName() {
        return this.name;
    }

    public synchronized void start() {
        if (this.started) {
            return;
        }
        // lastTime is reset even when no schedule starts, so elapsed times are measured from this
        // call.
        this.lastTime.set(nowMillis());
        long interval = this.checkIntervalMs.get();
        // Without an executor, or with a non-positive interval, the counter stays unstarted.
        if (interval > 0 && this.executor != null) {
            this.started = true;
            this.checkTask = new RefreshTask2(this);
            // An initial delay of 0 runs the first check immediately, then every interval
            // milliseconds.
            this.checkFuture = this.executor.scheduleAtFixedRate(this.checkTask, 0, interval, TimeUnit.MILLISECONDS);
        }
    }

    public long getCheckInterval() {
        return this.checkIntervalMs.get();
    }

    public long getLastWrittenBytes() {
        return this.lastWrittenBytes;
    }

    public long getLastWriteThroughput() {
        return this.lastWriteThroughput;
    }

    public long getLastReadThroughput() {
        return this.lastReadThroughput;
    }

    /**
     * Restarts the cumulative totals and their wall-clock start; the interval counters and rates
     * are left untouched.
     */
    public void resetCumulativeTime() {
        this.lastCompletedTime = System.currentTimeMillis();
        this.cumulativeRead.set(0);
        this.cumulativeWritten.set(0);
    }

    @Override
    public String toString() {
        // Shifting right by 10 divides by 1024, so rates and counts appear in KiB, truncated.
        StringBuilder builder = new StringBuilder(165).append(StringTable.decode(49592)).append(this.name)
                .append(StringTable.decode(49593)).append(this.lastReadThroughput >> 10);
        String suffix = StringTable.decode(49594);
        StringBuilder builder1 = builder.append(suffix).append(StringTable.decode(49595)).append(this.lastWriteThroughput >> 10)
                .append(suffix).append(StringTable.decode(49596)).append(this.lastWriteAggregate >> 10)
                .append(suffix).append(StringTable.decode(49597)).append(this.currentReadBytes.get() >> 10);
        String laterSuffix = StringTable.decode(49598);
        return builder1.append(laterSuffix).append(StringTable.decode(49599)).append(this.currentWrittenBytes.get() >> 10)
                .append(laterSuffix).append(StringTable.decode(49600)).append(this.pendingWrite.get() >> 10)
                .append(StringTable.decode(49601)).toString();
    }
}
