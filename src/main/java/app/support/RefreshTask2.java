/*
 * Runnable for a TrafficCounter. While the counter is started, it recalculates throughput at the
 * current time and then notifies the counter's manager, if one is set.
 */
package app.support;

public final class RefreshTask2 implements Runnable {
    @Override
    public void run() {
        if (!owner.started) {
            return;
        }
        long now = TrafficCounter.nowMillis();
        owner.calculateThroughput(now);
        TrafficShapingHandler listener = owner.manager;
        if (listener != null) {
            listener.onCounterChanged(owner);
        }
    }

    RefreshTask2(TrafficCounter trafficCounter) {
        owner = trafficCounter;
    }

    final TrafficCounter owner;
}
