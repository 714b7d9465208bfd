package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.SettingState;
import com.squareup.wire.Message;

import java.util.List;

/**
 * The Android part of the risky-configuration report: the packages with device admin enabled and
 * the state of the screen lock, USB debugging, installs from unknown sources, encryption and
 * developer mode. It is an event for the telemetry sender; its fields carry no wire tags.
 */
public final class RiskyConfigAndroid extends Message {
    public final List<AndroidPackage> packages_with_admin;
    public final SettingState lock_screen;
    public final SettingState usb_debugging;
    public final SettingState install_non_market_apps;
    public final SettingState encryption;
    public final SettingState developer_mode;

    private RiskyConfigAndroid(Builder builder) {
        this.packages_with_admin = builder.packages_with_admin;
        this.lock_screen = builder.lock_screen;
        this.usb_debugging = builder.usb_debugging;
        this.install_non_market_apps = builder.install_non_market_apps;
        this.encryption = builder.encryption;
        this.developer_mode = builder.developer_mode;
    }

    @Override
    public String toString() {
        return "RiskyConfigAndroid{packages_with_admin=" + packages_with_admin
                + ", lock_screen=" + lock_screen
                + ", usb_debugging=" + usb_debugging
                + ", install_non_market_apps=" + install_non_market_apps
                + ", encryption=" + encryption
                + ", developer_mode=" + developer_mode + "}";
    }

    public static final class Builder extends Message.Builder<RiskyConfigAndroid> {
        public List<AndroidPackage> packages_with_admin;
        public SettingState lock_screen;
        public SettingState usb_debugging;
        public SettingState install_non_market_apps;
        public SettingState encryption;
        public SettingState developer_mode;

        public Builder() {
        }

        public Builder packages_with_admin(List<AndroidPackage> packages_with_admin) {
            this.packages_with_admin = packages_with_admin;
            return this;
        }

        public Builder lock_screen(SettingState lock_screen) {
            this.lock_screen = lock_screen;
            return this;
        }

        public Builder usb_debugging(SettingState usb_debugging) {
            this.usb_debugging = usb_debugging;
            return this;
        }

        public Builder install_non_market_apps(SettingState install_non_market_apps) {
            this.install_non_market_apps = install_non_market_apps;
            return this;
        }

        public Builder encryption(SettingState encryption) {
            this.encryption = encryption;
            return this;
        }

        public Builder developer_mode(SettingState developer_mode) {
            this.developer_mode = developer_mode;
            return this;
        }

        @Override
        public RiskyConfigAndroid build() {
            return new RiskyConfigAndroid(this);
        }
    }
}
