package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.SettingState;
import com.squareup.wire.Message;

/**
 * The network part of the risky-configuration report: whether another VPN is on, when that last
 * changed (ISO 8601) and how long protection has been paused for it. It is an event for the
 * telemetry sender; its fields carry no wire tags.
 */
public final class RiskyNetworkConfig extends Message {
    public final SettingState external_vpn_state;
    public final String external_vpn_state_changed_time;
    public final Integer pcp_pause_duration_seconds;

    private RiskyNetworkConfig(Builder builder) {
        this.external_vpn_state = builder.external_vpn_state;
        this.external_vpn_state_changed_time = builder.external_vpn_state_changed_time;
        this.pcp_pause_duration_seconds = builder.pcp_pause_duration_seconds;
    }

    @Override
    public String toString() {
        return "RiskyNetworkConfig{external_vpn_state=" + external_vpn_state
                + ", external_vpn_state_changed_time=" + external_vpn_state_changed_time
                + ", pcp_pause_duration_seconds=" + pcp_pause_duration_seconds + "}";
    }

    public static final class Builder extends Message.Builder<RiskyNetworkConfig> {
        public SettingState external_vpn_state;
        public String external_vpn_state_changed_time;
        public Integer pcp_pause_duration_seconds;

        public Builder() {
        }

        public Builder external_vpn_state(SettingState external_vpn_state) {
            this.external_vpn_state = external_vpn_state;
            return this;
        }

        public Builder external_vpn_state_changed_time(String external_vpn_state_changed_time) {
            this.external_vpn_state_changed_time = external_vpn_state_changed_time;
            return this;
        }

        public Builder pcp_pause_duration_seconds(Integer pcp_pause_duration_seconds) {
            this.pcp_pause_duration_seconds = pcp_pause_duration_seconds;
            return this;
        }

        @Override
        public RiskyNetworkConfig build() {
            return new RiskyNetworkConfig(this);
        }
    }
}
