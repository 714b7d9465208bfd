package com.peltara.sdksecurity;

import com.peltara.sdkcoresecurity.SdkCoreSecurityConfig;

/**
 * The whole SDK's settings as the app builds them; for now the core-security part.
 */
public final class SdkSecurityConfig {
    private final SdkCoreSecurityConfig sdkCoreSecurityConfig;

    private SdkSecurityConfig(SdkCoreSecurityConfig sdkCoreSecurityConfig) {
        this.sdkCoreSecurityConfig = sdkCoreSecurityConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    public SdkCoreSecurityConfig getSdkCoreSecurityConfig() {
        return sdkCoreSecurityConfig;
    }

    public static final class Builder {
        private SdkCoreSecurityConfig sdkCoreSecurityConfig = SdkCoreSecurityConfig.builder().build();

        public Builder sdkCoreSecurityConfig(SdkCoreSecurityConfig sdkCoreSecurityConfig) {
            this.sdkCoreSecurityConfig = sdkCoreSecurityConfig;
            return this;
        }

        public SdkSecurityConfig build() {
            return new SdkSecurityConfig(sdkCoreSecurityConfig);
        }
    }
}
