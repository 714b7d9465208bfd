package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The risky-configuration report (the device settings that weaken its security): its Android part
 * and its network part. It is an event for the telemetry sender, keyed by its class; its fields
 * carry no wire tags.
 */
public final class RiskyConfig extends Message {
    public final RiskyConfigAndroid risky_config_android;
    public final RiskyNetworkConfig risky_network_config;

    private RiskyConfig(Builder builder) {
        this.risky_config_android = builder.risky_config_android;
        this.risky_network_config = builder.risky_network_config;
    }

    @Override
    public String toString() {
        return "RiskyConfig{risky_config_android=" + risky_config_android
                + ", risky_network_config=" + risky_network_config + "}";
    }

    public static final class Builder extends Message.Builder<RiskyConfig> {
        public RiskyConfigAndroid risky_config_android;
        public RiskyNetworkConfig risky_network_config;

        public Builder() {
        }

        public Builder risky_config_android(RiskyConfigAndroid risky_config_android) {
            this.risky_config_android = risky_config_android;
            return this;
        }

        public Builder risky_network_config(RiskyNetworkConfig risky_network_config) {
            this.risky_network_config = risky_network_config;
            return this;
        }

        @Override
        public RiskyConfig build() {
            return new RiskyConfig(this);
        }
    }
}
