package app.support;

/**
 * The periodic check of a global and per-channel counter (netty's GlobalChannelTrafficCounter
 * MixedTrafficMonitoringTask): closes the interval of the global counter and of every channel's
 * counter at the same instant, then hands the global counter to the shaper.
 */
final class TrafficMonitoringTask implements Runnable {

    private final GlobalTrafficManager manager;
    private final TrafficCounter counter;

    TrafficMonitoringTask(GlobalTrafficManager manager, TrafficCounter counter) {
        this.manager = manager;
        this.counter = counter;
    }

    @Override
    public void run() {
        // A run after stop changes nothing.
        if (!counter.started) {
            return;
        }
        long now = TrafficCounter.nowMillis();
        counter.calculateThroughput(now);
        for (TransferState state : manager.channelStates.values()) {
            state.stream.calculateThroughput(now);
        }
        manager.onCounterChanged(counter);
    }
}
