package com.peltara.acquisition.gate;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the gate closed until the latest requested hold has expired.
 */
public final class ReleaseScheduler {
    public final GateState gate;
    public final ScheduledExecutorService scheduler;
    public final ArrayList pending;
    public final Object lock;
    public long releaseTime;
    private ReleaseTask latestTask;

    public ReleaseScheduler(GateState gate, ScheduledExecutorService executorService) {
        super();
        this.lock = new Object();
        this.pending = new ArrayList();
        this.releaseTime = 0;
        this.gate = gate;
        this.scheduler = executorService;
    }

    public void reset() {
        Object lock = this.lock;
        synchronized(lock) {
            for (ScheduledFuture future : (ArrayList<ScheduledFuture>) this.pending) {
                future.cancel(false);
            }

            // Futures build up with each hold and are removed only here. Cancelling does not
            // interrupt, so a task already running may still open the gate, which matches what
            // reset does anyway.
            this.pending.clear();
            this.gate.open();
            // Zero lets any later release task open the gate.
            this.releaseTime = 0;
        }
    }

    public void holdFor(long delta) {
        Object lock = this.lock;
        synchronized(lock) {
            this.gate.close();
            // The release time only moves later. Example: a 5000 ms hold followed by a 1000 ms
            // hold keeps the release at about 5000 ms, and the earlier task finds now <
            // releaseTime and leaves the gate closed.
            long deadline = System.currentTimeMillis() + delta;
            ReleaseTask task = new ReleaseTask();
            if (deadline >= this.releaseTime) {
                this.latestTask = task;
            }
            this.releaseTime = Math.max(this.releaseTime, deadline);
            this.pending.add(this.scheduler.schedule(task, delta, TimeUnit.MILLISECONDS));
        }
    }

    // Opens the gate only once the latest requested hold has expired.
    public final class ReleaseTask implements Runnable {
        @Override
        public void run() {
            Object lock = ReleaseScheduler.this.lock;
            synchronized(lock) {
                long now = System.currentTimeMillis();
                if(now >= ReleaseScheduler.this.releaseTime || ReleaseScheduler.this.latestTask == this) {
                    ReleaseScheduler.this.gate.open();
                }
            }
        }
    }
}
