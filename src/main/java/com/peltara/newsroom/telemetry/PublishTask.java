/*
 * Runs one publication through the binding's publisher for its telemetry, then counts it off the
 * shared latch so waiters learn when pending publications are drained.
 */
package com.peltara.newsroom.telemetry;

import com.peltara.newsroom.telemetry.publisher.EventPublisher;

public final class PublishTask implements Runnable {

    public final EventPublisher publisher;
    public final Telemetry telemetry;
    public final Object payload;
    public final CompletionLatch latch;

    public PublishTask(TelemetryService.Binding binding, Object payload, CompletionLatch latch) {
        this.publisher = binding.getPublisher();
        this.telemetry = binding.getTelemetry();
        this.payload = payload;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            publisher.publish(telemetry, payload);
        } finally {
            synchronized (latch) {
                // The count never drops below zero, and only the step that reaches zero calls
                // notifyAll.
                if (!latch.isDrained()) {
                    --latch.pendingCount;
                    if (latch.isDrained()) {
                        latch.notifyAll();
                    }
                }
            }
        }
    }
}
