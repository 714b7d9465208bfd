package com.peltara.restclient;

/**
 * The name and version the SDK's requests carry in their User-Agent.
 */
public abstract class UserAgentConfig {

    public static Builder builder() {
        return new UserAgentConfigImpl.Builder();
    }

    public abstract String getName();

    public abstract String getVersion();

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder version(String version);

        public abstract UserAgentConfig build();
    }
}
