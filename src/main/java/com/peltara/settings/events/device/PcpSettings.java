/*
 * Immutable Wire protobuf message with four optional booleans under tags 1 to 4. It is built
 * through the nested Builder, whose build() hands the builder to the first constructor, which
 * unpacks it into the field constructor. equals is true only when all four fields match
 * null-safely. hashCode folds the four fields into one value and caches it in the inherited
 * hashCode field.
 */
package com.peltara.settings.events.device;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * An object class to represent the PCP settings.
 */
public final class PcpSettings extends Message {

    public static final Boolean DEFAULT_ENABLED = Boolean.FALSE;
    /**
     * Each default copies the one declared just above it, so all four are FALSE. The order
     * matters: a qualified forward reference would read null, because the later constant is not
     * yet initialized.
     */
    public static final Boolean DEFAULT_ON_DEVICE_VPN = PcpSettings.DEFAULT_ENABLED;
    public static final Boolean DEFAULT_SECURE_DNS = PcpSettings.DEFAULT_ON_DEVICE_VPN;
    public static final Boolean DEFAULT_ACCESSIBILITY = PcpSettings.DEFAULT_SECURE_DNS;

    /**
     * Whether or not PCP is enabled
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean enabled;

    /**
     * Whether or not PCP On Device VPN protection is enabled
     */
    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public final Boolean on_device_vpn;

    /**
     * Whether or not PCP Secure DNS protection is enabled
     */
    @ProtoField(tag = 3, type = Message.Datatype.BOOL)
    public final Boolean secure_dns;

    /**
     * Whether or not PCP Accessibility protection is enabled
     */
    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public final Boolean accessibility;

    public PcpSettings(Builder builder) {
        this(builder.enabled, builder.on_device_vpn, builder.secure_dns, builder.accessibility);
        setBuilder(builder);
    }

    /**
     * Values are stored exactly as given, nulls included; the DEFAULT_ constants are not
     * substituted here.
     */
    public PcpSettings(Boolean enabled,
                       Boolean on_device_vpn,
                       Boolean secure_dns,
                       Boolean accessibility) {
        this.enabled = enabled;
        this.on_device_vpn = on_device_vpn;
        this.secure_dns = secure_dns;
        this.accessibility = accessibility;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PcpSettings)) {
            return false;
        }
        PcpSettings o = (PcpSettings) other;
        // The && chain stops at the first field that differs, checked in tag order.
        return equals(enabled, o.enabled) &&
            equals(on_device_vpn, o.on_device_vpn) &&
            equals(secure_dns, o.secure_dns) &&
            equals(accessibility, o.accessibility);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A result of 0, as when all four fields are null, looks uncomputed, so it is recalculated
        // on each call.
        if (result == 0) {
            result = enabled != null ? enabled.hashCode() : 0;
            // Each field is folded in by multiplying by 37 and adding, with overflow wrapping
            // silently. For enabled TRUE and the rest null, the steps give 1231, then 45547,
            // 1685239 and 62353843.
            result = result * 37 + (on_device_vpn != null ? on_device_vpn.hashCode() : 0);
            result = result * 37 + (secure_dns != null ? secure_dns.hashCode() : 0);
            result = result * 37 + (accessibility != null ? accessibility.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PcpSettings> {

        public Boolean enabled;
        public Boolean on_device_vpn;
        public Boolean secure_dns;
        public Boolean accessibility;

        public Builder() {
        }

        /**
         * A null message gives an empty builder whose four fields are all null. Otherwise each
         * field is copied, so setters can change some fields and keep the rest.
         */
        public Builder(PcpSettings message) {
            super(message);
            if (message == null) {
                return;
            }
            this.enabled = message.enabled;
            this.on_device_vpn = message.on_device_vpn;
            this.secure_dns = message.secure_dns;
            this.accessibility = message.accessibility;
        }

        /**
         * Setters return the builder so calls can chain, e.g. new
         * Builder().enabled(true).secure_dns(false).build(); true and false autobox to Boolean.
         */
        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder on_device_vpn(Boolean on_device_vpn) {
            this.on_device_vpn = on_device_vpn;
            return this;
        }

        public Builder secure_dns(Boolean secure_dns) {
            this.secure_dns = secure_dns;
            return this;
        }

        public Builder accessibility(Boolean accessibility) {
            this.accessibility = accessibility;
            return this;
        }

        @Override
        public PcpSettings build() {
            return new PcpSettings(this);
        }
    }
}
