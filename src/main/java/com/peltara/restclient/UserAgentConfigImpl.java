/*
 * Immutable value that holds a user-agent name and version and compares by those two values. Its
 * builder rejects null and reports every property left unset.
 */
package com.peltara.restclient;

public final class UserAgentConfigImpl extends UserAgentConfig {

    public final String name;
    public final String version;

    public UserAgentConfigImpl(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        return "UserAgentConfig{"
                + "name=" + this.name + ", "
                + "version=" + this.version
            + "}";
    }

    /**
     * Accepts any UserAgentConfig, not only this class, and reads the other side through its
     * getters. Both fields are non-null when built through the Builder, so equals() is called on
     * them directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserAgentConfig) {
            UserAgentConfig that = (UserAgentConfig) o;
            return (this.name.equals(that.getName()))
                 && (this.version.equals(that.getVersion()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-then-xor hash over the two fields in order, with int multiplication wrapping on
        // overflow. Starting from 1, the first step gives 1000003, which is then xored with the
        // name's hash before the second multiply.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    public static final class Builder extends UserAgentConfig.Builder {
        public String name;
        public String version;
        public Builder() {
        }
        @Override
        public final UserAgentConfig.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public final UserAgentConfig.Builder version(String version) {
            if (version == null) {
                throw new NullPointerException("Null version");
            }
            this.version = version;
            return this;
        }
        @Override
        public final UserAgentConfig build() {
            // Collects the names of all unset properties before failing, so one exception lists
            // them all. With only name set the message is "Missing required properties: version";
            // with neither set it is "Missing required properties: name version".
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.version == null) {
                missing += " version";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new com.peltara.restclient.UserAgentConfigImpl(
                this.name,
                this.version);
        }
    }

}
