package com.peltara.metronclient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Key/value metadata the telemetry sender adds to what it sends. */
public final class MetronMetadata {
    private final Map<String, String> metadata;

    private MetronMetadata(Map<String, String> metadata) {
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public static final class Builder {
        private final Map<String, String> metadata = new HashMap<>();

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public MetronMetadata build() {
            return new MetronMetadata(metadata);
        }
    }
}
