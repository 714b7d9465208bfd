package com.peltara.bluffdale.messages.security;

import java.util.Collections;
import java.util.List;

/**
 * What a TLS detection event was seen in: the probing results and the network it ran on.
 */
public final class TLSEventContext {
    public final List probing_results;
    public final NetworkContext network_context;

    private TLSEventContext(Builder builder) {
        this.probing_results = builder.probing_results == null ? Collections.emptyList()
                : Collections.unmodifiableList(builder.probing_results);
        this.network_context = builder.network_context;
    }

    @Override
    public String toString() {
        return "TLSEventContext{probing_results=" + probing_results + ", network_context=" + network_context + "}";
    }

    public static final class Builder {
        public List probing_results;
        public NetworkContext network_context;

        public Builder() {
        }

        public Builder probing_results(List probing_results) {
            this.probing_results = probing_results;
            return this;
        }

        public Builder network_context(NetworkContext network_context) {
            this.network_context = network_context;
            return this;
        }

        public TLSEventContext build() {
            return new TLSEventContext(this);
        }
    }
}
