package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The client part of the device data the SDK reports: the app's package and version, how it was
 * installed, and the policy, device-config, SDK and network-config versions it runs with. It is
 * an event for the telemetry sender; its fields carry no wire tags.
 */
public final class Client extends Message {
    public final String package_name;
    public final String package_version;
    public final String preload_version;
    public final String install_source;
    public final String referrer;
    public final String ota_version;
    public final String device_config;
    public final String sdk_version;
    public final String mitm_config_version;

    private Client(Builder builder) {
        this.package_name = builder.package_name;
        this.package_version = builder.package_version;
        this.preload_version = builder.preload_version;
        this.install_source = builder.install_source;
        this.referrer = builder.referrer;
        this.ota_version = builder.ota_version;
        this.device_config = builder.device_config;
        this.sdk_version = builder.sdk_version;
        this.mitm_config_version = builder.mitm_config_version;
    }

    @Override
    public String toString() {
        return "Client{package_name=" + package_name
                + ", package_version=" + package_version
                + ", preload_version=" + preload_version
                + ", install_source=" + install_source
                + ", referrer=" + referrer
                + ", ota_version=" + ota_version
                + ", device_config=" + device_config
                + ", sdk_version=" + sdk_version
                + ", mitm_config_version=" + mitm_config_version + "}";
    }

    public static final class Builder extends Message.Builder<Client> {
        public String package_name;
        public String package_version;
        public String preload_version;
        public String install_source;
        public String referrer;
        public String ota_version;
        public String device_config;
        public String sdk_version;
        public String mitm_config_version;

        public Builder() {
        }

        public Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder package_version(String package_version) {
            this.package_version = package_version;
            return this;
        }

        public Builder preload_version(String preload_version) {
            this.preload_version = preload_version;
            return this;
        }

        public Builder install_source(String install_source) {
            this.install_source = install_source;
            return this;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder ota_version(String ota_version) {
            this.ota_version = ota_version;
            return this;
        }

        public Builder device_config(String device_config) {
            this.device_config = device_config;
            return this;
        }

        public Builder sdk_version(String sdk_version) {
            this.sdk_version = sdk_version;
            return this;
        }

        public Builder mitm_config_version(String mitm_config_version) {
            this.mitm_config_version = mitm_config_version;
            return this;
        }

        @Override
        public Client build() {
            return new Client(this);
        }
    }
}
