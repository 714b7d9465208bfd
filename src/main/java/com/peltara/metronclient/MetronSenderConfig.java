package com.peltara.metronclient;

/**
 * How the telemetry sender treats one event type: the channel and event type it is sent under,
 * whether it goes past the queue, whether repeats are dropped and whether it counts as a
 * detection (a delivered detection schedules a threat poll).
 */
public final class MetronSenderConfig {
    private final String channel;
    private final String eventType;
    private final boolean bypassQueue;
    private final boolean deduplicate;
    private final boolean detectionEvent;

    private MetronSenderConfig(Builder builder) {
        this.channel = builder.channel;
        this.eventType = builder.eventType;
        this.bypassQueue = builder.bypassQueue;
        this.deduplicate = builder.deduplicate;
        this.detectionEvent = builder.detectionEvent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getChannel() {
        return channel;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean isBypassQueue() {
        return bypassQueue;
    }

    public boolean isDeduplicate() {
        return deduplicate;
    }

    public boolean isDetectionEvent() {
        return detectionEvent;
    }

    public static final class Builder {
        private String channel;
        private String eventType;
        private boolean bypassQueue;
        private boolean deduplicate;
        private boolean detectionEvent;

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder eventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder bypassQueue(boolean bypassQueue) {
            this.bypassQueue = bypassQueue;
            return this;
        }

        public Builder deduplicate(boolean deduplicate) {
            this.deduplicate = deduplicate;
            return this;
        }

        public Builder isDetectionEvent(boolean detectionEvent) {
            this.detectionEvent = detectionEvent;
            return this;
        }

        public MetronSenderConfig build() {
            return new MetronSenderConfig(this);
        }
    }
}
