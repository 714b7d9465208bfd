package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.Platform;
import com.squareup.wire.Message;

/**
 * The software part of the device data: platform, OS version and build, vendor identifier, API
 * level, device name, security patch level and kernel. It is an event for the telemetry sender;
 * its fields carry no wire tags.
 */
public final class Software extends Message {
    public final Platform platform;
    public final String os_version;
    public final String vendor_identifier;
    public final String fingerprint;
    public final String bootloader;
    public final String build;
    public final String build_incremental;
    public final Long sdk_version;
    public final String device_name;
    public final String security_patch_level;
    public final String kernel_info;
    public final String kernel_version;

    private Software(Builder builder) {
        this.platform = builder.platform;
        this.os_version = builder.os_version;
        this.vendor_identifier = builder.vendor_identifier;
        this.fingerprint = builder.fingerprint;
        this.bootloader = builder.bootloader;
        this.build = builder.build;
        this.build_incremental = builder.build_incremental;
        this.sdk_version = builder.sdk_version;
        this.device_name = builder.device_name;
        this.security_patch_level = builder.security_patch_level;
        this.kernel_info = builder.kernel_info;
        this.kernel_version = builder.kernel_version;
    }

    @Override
    public String toString() {
        return "Software{platform=" + platform
                + ", os_version=" + os_version
                + ", vendor_identifier=" + vendor_identifier
                + ", fingerprint=" + fingerprint
                + ", bootloader=" + bootloader
                + ", build=" + build
                + ", build_incremental=" + build_incremental
                + ", sdk_version=" + sdk_version
                + ", device_name=" + device_name
                + ", security_patch_level=" + security_patch_level
                + ", kernel_info=" + kernel_info
                + ", kernel_version=" + kernel_version + "}";
    }

    public static final class Builder extends Message.Builder<Software> {
        public Platform platform;
        public String os_version;
        public String vendor_identifier;
        public String fingerprint;
        public String bootloader;
        public String build;
        public String build_incremental;
        public Long sdk_version;
        public String device_name;
        public String security_patch_level;
        public String kernel_info;
        public String kernel_version;

        public Builder() {
        }

        public Builder platform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder os_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Builder vendor_identifier(String vendor_identifier) {
            this.vendor_identifier = vendor_identifier;
            return this;
        }

        public Builder fingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public Builder bootloader(String bootloader) {
            this.bootloader = bootloader;
            return this;
        }

        public Builder build(String build) {
            this.build = build;
            return this;
        }

        public Builder build_incremental(String build_incremental) {
            this.build_incremental = build_incremental;
            return this;
        }

        public Builder sdk_version(Long sdk_version) {
            this.sdk_version = sdk_version;
            return this;
        }

        public Builder device_name(String device_name) {
            this.device_name = device_name;
            return this;
        }

        public Builder security_patch_level(String security_patch_level) {
            this.security_patch_level = security_patch_level;
            return this;
        }

        public Builder kernel_info(String kernel_info) {
            this.kernel_info = kernel_info;
            return this;
        }

        public Builder kernel_version(String kernel_version) {
            this.kernel_version = kernel_version;
            return this;
        }

        @Override
        public Software build() {
            return new Software(this);
        }
    }
}
