package app.support;

import dagger.internal.Preconditions;
import io.netty.util.internal.logging.InternalLogger;
import java.util.Collections;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The hashed wheel timer (netty's HashedWheelTimer), written from its worker {@link TimerWorker}
 * and its timeouts {@link ScheduledTask2}: a ring of {@link TimerBucket}s that one worker thread
 * advances every tick. A scheduled task waits in {@link #pendingTasks} until the worker puts it in
 * the bucket of its deadline; a cancelled one waits in {@link #cancelledTasks} until the worker
 * unlinks it. Expired tasks run on {@link #executor}.
 */
public final class WheelTimer implements TimedExecutor {
    static final InternalLogger logger = LoggerFactory2.getLogger(WheelTimer.class);

    /** Worker state: 0 not started, 1 started, 2 stopped. */
    static final AtomicIntegerFieldUpdater<WheelTimer> WORKER_STATE =
            AtomicIntegerFieldUpdater.newUpdater(WheelTimer.class, "workerState");

    private final TimerWorker worker = new TimerWorker(this);
    private final Thread workerThread;
    private volatile int workerState;

    final long tickDuration;
    final TimerBucket[] wheel;
    final int mask;
    final CountDownLatch startLatch = new CountDownLatch(1);
    final Queue<ScheduledTask2> pendingTasks = new ConcurrentLinkedQueue<>();
    final Queue<ScheduledTask2> cancelledTasks = new ConcurrentLinkedQueue<>();
    final AtomicLong pendingCount = new AtomicLong();
    final Executor executor;
    /** Set by the worker when it starts; deadlines count from it. */
    volatile long startTime;

    public WheelTimer(ThreadFactory threadFactory, long tickDuration, TimeUnit unit, int ticksPerWheel,
            Executor executor) {
        if (tickDuration <= 0) {
            throw new IllegalArgumentException("tickDuration must be greater than 0: " + tickDuration);
        }
        if (ticksPerWheel <= 0 || ticksPerWheel > 1 << 30) {
            throw new IllegalArgumentException("ticksPerWheel must be in 1..2^30: " + ticksPerWheel);
        }
        int size = 1;
        while (size < ticksPerWheel) {
            size <<= 1;
        }
        wheel = new TimerBucket[size];
        for (int i = 0; i < size; i++) {
            wheel[i] = new TimerBucket();
        }
        mask = size - 1;
        long nanos = unit.toNanos(tickDuration);
        if (nanos >= Long.MAX_VALUE / size) {
            throw new IllegalArgumentException("tickDuration too long for a wheel of " + size);
        }
        this.tickDuration = Math.max(nanos, TimeUnit.MILLISECONDS.toNanos(1));
        this.executor = executor;
        workerThread = threadFactory.newThread(worker);
    }

    /** Starts the worker once, and waits until it has set the start time. */
    private void start() {
        switch (WORKER_STATE.get(this)) {
            case 0:
                if (WORKER_STATE.compareAndSet(this, 0, 1)) {
                    workerThread.start();
                }
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("cannot be started once stopped");
        }
        while (startTime == 0) {
            try {
                startLatch.await();
            } catch (InterruptedException ignore) {
                // the worker sets the start time shortly
            }
        }
    }

    @Override
    public ScheduledEntry schedule(ThrowingConsumer callback, long delay, TimeUnit unit) {
        Preconditions.checkNotNull(callback, "task");
        Preconditions.checkNotNull(unit, "unit");
        pendingCount.incrementAndGet();
        start();
        long deadline = System.nanoTime() + unit.toNanos(delay) - startTime;
        if (delay > 0 && deadline < 0) {
            deadline = Long.MAX_VALUE;
        }
        ScheduledTask2 task = new ScheduledTask2(this, callback, deadline);
        pendingTasks.add(task);
        return task;
    }

    /** Stops the worker and returns the tasks that neither ran nor were cancelled. */
    @Override
    public Set<ScheduledEntry> getTasks() {
        if (Thread.currentThread() == workerThread) {
            throw new IllegalStateException("cannot be stopped from a timer task");
        }
        if (!WORKER_STATE.compareAndSet(this, 1, 2)) {
            WORKER_STATE.set(this, 2);
            return Collections.emptySet();
        }
        boolean interrupted = false;
        while (workerThread.isAlive()) {
            workerThread.interrupt();
            try {
                workerThread.join(100);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return worker.getCancelledTasks();
    }
}
