package com.peltara.acquisition.presence;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Identifies a package by name and version.
 */
public final class PresenceKey {
    public final String packageName;
    public final String version;
    /**
     * Not part of equals or hashCode, so it can change while the key is in a hash collection.
     */
    public long timestamp;

    public PresenceKey(String packageName, String version) {
        super();
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public boolean equals(Object that) {
        if(this == that) {
            return true;
        }

        if(that != null && PresenceKey.class == that.getClass()) {
            PresenceKey other = PresenceKey.class.cast(that);
            return new EqualsBuilder().append(this.packageName, other.packageName).append(this.version, other.version).isEquals();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder requires odd, non-zero seeds, which 23 and 101 are.
        return new HashCodeBuilder(23, 101).append(this.packageName).append(this.version).toHashCode();
    }
}
