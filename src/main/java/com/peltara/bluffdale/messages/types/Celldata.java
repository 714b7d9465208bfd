package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.enums.PhoneType;
import com.peltara.bluffdale.enums.SimState;
import com.squareup.wire.Message;

/**
 * The telephony part of the device data: network, phone and SIM state, carrier and country, and
 * the subscriber's identifiers unless personal fields are left out. It is an event for the
 * telemetry sender; its fields carry no wire tags.
 */
public final class Celldata extends Message {
    public final NetworkType network_type;
    public final PhoneType phone_type;
    public final SimState sim_state;
    public final String carrier_name;
    public final String carrier_num;
    public final String country;
    public final String imei;
    public final String phone_number;
    public final String subscriber_id;

    private Celldata(Builder builder) {
        this.network_type = builder.network_type;
        this.phone_type = builder.phone_type;
        this.sim_state = builder.sim_state;
        this.carrier_name = builder.carrier_name;
        this.carrier_num = builder.carrier_num;
        this.country = builder.country;
        this.imei = builder.imei;
        this.phone_number = builder.phone_number;
        this.subscriber_id = builder.subscriber_id;
    }

    @Override
    public String toString() {
        return "Celldata{network_type=" + network_type
                + ", phone_type=" + phone_type
                + ", sim_state=" + sim_state
                + ", carrier_name=" + carrier_name
                + ", carrier_num=" + carrier_num
                + ", country=" + country
                + ", imei=" + imei
                + ", phone_number=" + phone_number
                + ", subscriber_id=" + subscriber_id + "}";
    }

    public static final class Builder extends Message.Builder<Celldata> {
        public NetworkType network_type;
        public PhoneType phone_type;
        public SimState sim_state;
        public String carrier_name;
        public String carrier_num;
        public String country;
        public String imei;
        public String phone_number;
        public String subscriber_id;

        public Builder() {
        }

        public Builder network_type(NetworkType network_type) {
            this.network_type = network_type;
            return this;
        }

        public Builder phone_type(PhoneType phone_type) {
            this.phone_type = phone_type;
            return this;
        }

        public Builder sim_state(SimState sim_state) {
            this.sim_state = sim_state;
            return this;
        }

        public Builder carrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
            return this;
        }

        public Builder carrier_num(String carrier_num) {
            this.carrier_num = carrier_num;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder phone_number(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        public Builder subscriber_id(String subscriber_id) {
            this.subscriber_id = subscriber_id;
            return this;
        }

        @Override
        public Celldata build() {
            return new Celldata(this);
        }
    }
}
