package com.peltara.devicedata;

import java.util.Collections;
import java.util.Set;

/**
 * The client data the device data reporter puts into its client and telephony messages: config
 * and policy versions, install source, SDK version, and whether personal fields are left out.
 * ImmutableDeviceDataProto is its value type.
 */
public abstract class DeviceDataProto {

    public abstract Set getSupportedCapabilities();

    public abstract String getDeviceConfigVersion();

    public abstract String getMitmConfigVersion();

    public abstract String getInstallSource();

    public abstract String getOtaVersion();

    public abstract String getPreloadVersion();

    public abstract String getTargetMarketChannel();

    public abstract String getSdkVersion();

    public abstract boolean getRemovePIIFields();

    /**
     * A builder with no supported capabilities: build() requires the set, and the SDK's component
     * builds its proto without naming any.
     */
    public static Builder builder() {
        return new ImmutableDeviceDataProto.ImmutableDeviceDataProtoBuilder()
                .supportedCapabilities(Collections.emptySet());
    }

    public abstract static class Builder {

        public abstract Builder mitmConfigVersion(String mitmConfigVersion);

        public abstract Builder otaVersion(String otaVersion);

        public abstract Builder sdkVersion(String sdkVersion);

        public abstract Builder removePIIFields(boolean removePIIFields);

        public abstract DeviceDataProto build();
    }
}
