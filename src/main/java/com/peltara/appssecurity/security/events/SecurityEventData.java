package com.peltara.appssecurity.security.events;

/**
 * What the security events the app scan sends carry about the device: its guid and the version of
 * the security policy it runs.
 */
public final class SecurityEventData {
    public final String deviceGuid;
    public final long clientPolicyVersion;

    SecurityEventData(String deviceGuid, long clientPolicyVersion) {
        this.deviceGuid = deviceGuid;
        this.clientPolicyVersion = clientPolicyVersion;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String deviceGuid;
        private long clientPolicyVersion;

        public Builder deviceGuid(String deviceGuid) {
            this.deviceGuid = deviceGuid;
            return this;
        }

        public Builder clientPolicyVersion(long clientPolicyVersion) {
            this.clientPolicyVersion = clientPolicyVersion;
            return this;
        }

        public SecurityEventData build() {
            return new SecurityEventData(deviceGuid, clientPolicyVersion);
        }
    }
}
