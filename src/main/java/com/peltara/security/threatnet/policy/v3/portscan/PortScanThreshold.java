package com.peltara.security.threatnet.policy.v3.portscan;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents a port scan threshold for a certain type.
 */
public class PortScanThreshold {

    public enum Type {
        UNKNOWN,
        ICMP_OUT_DEST_UNREACHS,
        ICMP_IN_ECHOS,
        ICMP_IN_REDIRECTS,
        TCP_OUT_RSTS
    }

    public final Type type;
    public final int threshold;

    public PortScanThreshold(Type type, int threshold) {
        this.type = type;
        this.threshold = threshold;
    }

    /**
     * Compares if two port scan thresholds are the same. When they are, they must have the same type and threshold
     * values.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        else if (!(obj instanceof PortScanThreshold)) {
            return false;
        }
        else if (obj == this) {
            return true;
        }

        PortScanThreshold rhs = (PortScanThreshold) obj;
        // Equality is enum identity plus an exact threshold match. The instanceof check above also
        // accepts subclasses.
        return type == rhs.type && threshold == rhs.threshold;
    }

    /**
     *
     * @return an hashcode for the port scan threshold based on the fields {@link #type} and {@link #threshold}
     */
    public int hashCode() {
        // HashCodeBuilder needs odd seeds. Hash exactly the fields compared in equals, so that
        // equal thresholds land in the same set or map bucket.
        return new HashCodeBuilder(903, 467)
                // If adding more fields then you must extend equals, too.
                .append(type)
                .append(threshold)
                .toHashCode();
    }

    public String toString() {
        return "Type: " + type + ", threshold: " + threshold;
    }

}
