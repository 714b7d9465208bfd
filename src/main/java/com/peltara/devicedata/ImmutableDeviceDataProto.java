/*
 * Holds the device-data configuration values as a value object, with a builder that requires two
 * of them before it will produce one. Callers chain the builder setters, then call build(), which
 * either copies every builder field into a new instance or throws an exception naming what is
 * missing. equals and hashCode cover all nine values. equals accepts any DeviceDataProto as the
 * other side and reads it through its getters, so an instance can equal another implementation
 * holding the same values. The capability set is stored by reference as passed.
 */
package com.peltara.devicedata;

import java.util.Set;

public final class ImmutableDeviceDataProto
        extends DeviceDataProto {
    public final Set supportedCapabilities;
    public final String deviceConfigVersion;
    public final String mitmConfigVersion;
    public final String installSource;
    public final String otaVersion;
    public final String preloadVersion;
    public final String targetMarketChannel;
    public final String lookoutSdkVersion;
    public final boolean removePIIFields;

    /**
     * Performs no null checks of its own; a non-null supportedCapabilities is guaranteed only when
     * the instance comes from build().
     */
    public ImmutableDeviceDataProto(Set supportedCapabilities, String deviceConfigVersion, String mitmConfigVersion, String installSource, String otaVersion, String preloadVersion, String targetMarketChannel, String lookoutSdkVersion, boolean removePIIFields) {
        this.supportedCapabilities = supportedCapabilities;
        this.deviceConfigVersion = deviceConfigVersion;
        this.mitmConfigVersion = mitmConfigVersion;
        this.installSource = installSource;
        this.otaVersion = otaVersion;
        this.preloadVersion = preloadVersion;
        this.targetMarketChannel = targetMarketChannel;
        this.lookoutSdkVersion = lookoutSdkVersion;
        this.removePIIFields = removePIIFields;
    }

    @Override
    public Set getSupportedCapabilities() {
        return this.supportedCapabilities;
    }

    @Override
    public String getDeviceConfigVersion() {
        return this.deviceConfigVersion;
    }

    @Override
    public String getMitmConfigVersion() {
        return this.mitmConfigVersion;
    }

    @Override
    public String getInstallSource() {
        return this.installSource;
    }

    @Override
    public String getOtaVersion() {
        return this.otaVersion;
    }

    @Override
    public String getPreloadVersion() {
        return this.preloadVersion;
    }

    @Override
    public String getTargetMarketChannel() {
        return this.targetMarketChannel;
    }

    @Override
    public String getSdkVersion() {
        return this.lookoutSdkVersion;
    }

    @Override
    public boolean getRemovePIIFields() {
        return this.removePIIFields;
    }

    /**
     * Prints under the base-type name DeviceDataProto and labels the SDK version
     * lookoutSdkVersion, the field that getSdkVersion returns.
     */
    @Override
    public String toString() {
        return "DeviceDataProto{supportedCapabilities=" + this.supportedCapabilities + ", " + "deviceConfigVersion=" + this.deviceConfigVersion + ", " + "mitmConfigVersion=" + this.mitmConfigVersion + ", " + "installSource=" + this.installSource + ", " + "otaVersion=" + this.otaVersion + ", " + "preloadVersion=" + this.preloadVersion + ", " + "targetMarketChannel=" + this.targetMarketChannel + ", " + "lookoutSdkVersion=" + this.lookoutSdkVersion + ", " + "removePIIFields=" + this.removePIIFields + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Tests against the base type, not this class, and a null argument fails the instanceof
        // test and falls through to false.
        if ((o instanceof DeviceDataProto)) {
            DeviceDataProto that = (DeviceDataProto) o;
            // supportedCapabilities is compared without a null guard because build() never lets it
            // be null; each string matches when both sides are null or equal, and the boolean is
            // compared directly.
            return (this.supportedCapabilities.equals(that.getSupportedCapabilities())) && ((this.deviceConfigVersion == null) ? that.getDeviceConfigVersion() == null : this.deviceConfigVersion.equals(that.getDeviceConfigVersion())) && ((this.mitmConfigVersion == null) ? that.getMitmConfigVersion() == null : this.mitmConfigVersion.equals(that.getMitmConfigVersion())) && ((this.installSource == null) ? that.getInstallSource() == null : this.installSource.equals(that.getInstallSource())) && ((this.otaVersion == null) ? that.getOtaVersion() == null : this.otaVersion.equals(that.getOtaVersion())) && ((this.preloadVersion == null) ? that.getPreloadVersion() == null : this.preloadVersion.equals(that.getPreloadVersion())) && ((this.targetMarketChannel == null) ? that.getTargetMarketChannel() == null : this.targetMarketChannel.equals(that.getTargetMarketChannel())) && ((this.lookoutSdkVersion == null) ? that.getSdkVersion() == null : this.lookoutSdkVersion.equals(that.getSdkVersion())) && (this.removePIIFields == that.getRemovePIIFields());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, with
        // null strings counted as 0; for example an empty capability set hashes to 0, so after the
        // first step h is 1 * 1000003 ^ 0 = 1000003, and later steps wrap on int overflow.
        int h = 1;
        h = h * 1000003 ^ this.supportedCapabilities.hashCode();
        h = h * 1000003 ^ (this.deviceConfigVersion == null ? 0 : this.deviceConfigVersion.hashCode());
        h = h * 1000003 ^ (this.mitmConfigVersion == null ? 0 : this.mitmConfigVersion.hashCode());
        h = h * 1000003 ^ (this.installSource == null ? 0 : this.installSource.hashCode());
        h = h * 1000003 ^ (this.otaVersion == null ? 0 : this.otaVersion.hashCode());
        h = h * 1000003 ^ (this.preloadVersion == null ? 0 : this.preloadVersion.hashCode());
        h = h * 1000003 ^ (this.targetMarketChannel == null ? 0 : this.targetMarketChannel.hashCode());
        h = h * 1000003 ^ (this.lookoutSdkVersion == null ? 0 : this.lookoutSdkVersion.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = h * 1000003 ^ (this.removePIIFields ? 1231 : 1237);
        return h;
    }

    /**
     * Mutable builder whose public fields start as null and false; only supportedCapabilities and
     * removePIIFields are required by build().
     */
    public static final class ImmutableDeviceDataProtoBuilder
            extends DeviceDataProto.Builder {
        public Set supportedCapabilities;
        public String deviceConfigVersion;
        public String mitmConfigVersion;
        public String installSource;
        public String otaVersion;
        public String preloadVersion;
        public String targetMarketChannel;
        public String lookoutSdkVersion;
        public boolean removePIIFields;
        // Bit 0 is set once removePIIFields has been assigned
        public byte setFlags;

        /**
         * Rejects null right away with an exception naming the property, so at build() time a null
         * set means this setter was never called.
         */
        public DeviceDataProto.Builder supportedCapabilities(Set supportedCapabilities) {
            if (supportedCapabilities == null) {
                throw new NullPointerException("Null supportedCapabilities");
            }
            this.supportedCapabilities = supportedCapabilities;
            return this;
        }

        @Override
        public DeviceDataProto.Builder mitmConfigVersion(String mitmConfigVersion) {
            this.mitmConfigVersion = mitmConfigVersion;
            return this;
        }

        @Override
        public DeviceDataProto.Builder otaVersion(String otaVersion) {
            this.otaVersion = otaVersion;
            return this;
        }

        @Override
        public DeviceDataProto.Builder sdkVersion(String lookoutSdkVersion) {
            this.lookoutSdkVersion = lookoutSdkVersion;
            return this;
        }

        /**
         * Also sets bit 0 of setFlags, which is what lets build() tell an explicit false apart
         * from the untouched default false; calling it again keeps the bit and keeps the last
         * value.
         */
        @Override
        public DeviceDataProto.Builder removePIIFields(boolean removePIIFields) {
            this.removePIIFields = removePIIFields;
            this.setFlags = ((byte) (this.setFlags | 1));
            return this;
        }

        @Override
        public DeviceDataProto build() {
            // Exact comparison with 1 works because bit 0 is the only bit this builder ever sets.
            if ((this.setFlags == 1) && (this.supportedCapabilities != null)) {
                return new ImmutableDeviceDataProto(this.supportedCapabilities, this.deviceConfigVersion, this.mitmConfigVersion, this.installSource, this.otaVersion, this.preloadVersion, this.targetMarketChannel, this.lookoutSdkVersion, this.removePIIFields);
            }

            // Names each missing property after a space; if neither was set the message reads
            // "Missing required properties: supportedCapabilities removePIIFields".
            StringBuilder missing = new StringBuilder();
            if (this.supportedCapabilities == null) {
                missing.append(" supportedCapabilities");
            }
            if ((this.setFlags & 0x1) == 0) {
                missing.append(" removePIIFields");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
