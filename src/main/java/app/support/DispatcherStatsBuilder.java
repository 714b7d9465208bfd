/*
 * Mutable builder for the Wire message DispatcherStats. Its three nullable Long counters are
 * filled by chained setters or copied from an existing message. build() then passes the builder to
 * the message constructor.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

public final class DispatcherStatsBuilder extends Message.Builder<SafeBrowsingNetworkStats.DispatcherStats> {
    public Long errorEvents;
    public Long readEvents;
    public Long writeEvents;

    public DispatcherStatsBuilder() {
    }

    /**
     * A null source leaves all three counters null, as the no-arg constructor does; super still
     * receives the null.
     */
    public DispatcherStatsBuilder(SafeBrowsingNetworkStats.DispatcherStats dispatcherStats) {
        super(dispatcherStats);
        if (dispatcherStats == null) {
            return;
        }
        this.writeEvents = dispatcherStats.write_events;
        this.readEvents = dispatcherStats.read_events;
        this.errorEvents = dispatcherStats.error_events;
    }

    @Override
    public SafeBrowsingNetworkStats.DispatcherStats build() {
        // Each call constructs a new DispatcherStats from this builder, so one builder can produce
        // several messages.
        return new SafeBrowsingNetworkStats.DispatcherStats(this);
    }

    public DispatcherStatsBuilder setErrorEvents(Long l) {
        this.errorEvents = l;
        return this;
    }

    public DispatcherStatsBuilder setReadEvents(Long number) {
        this.readEvents = number;
        return this;
    }

    public DispatcherStatsBuilder setWriteEvents(Long number) {
        this.writeEvents = number;
        return this;
    }
}
