package com.peltara.newsroom.telemetry;

import java.util.concurrent.TimeUnit;

/*
    Signals when pending publications are drained or the report is marked done.
 */
public final class CompletionLatch {

    /**
     * Starts at 1, so a single PublishTask completion drains the latch.
     */
    public int pendingCount = 1;
    public boolean done;

    public final synchronized boolean isDone() {
        return done;
    }

    /**
     * Waits at most once; true if drained or done, false if the timeout passed first.
     */
    public final synchronized boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        if (!isDrained() && !isDone()) {
            // Sub-millisecond timeouts convert to 0, and wait(0) would block until notified, so skip the wait.
            long millis = TimeUnit.MILLISECONDS.convert(timeout, unit);
            if (millis != 0) {
                wait(millis);
            }
        }
        return isDrained() || isDone();
    }

    public final synchronized boolean isDrained() {
        return pendingCount == 0 ? true : false;
    }
}
