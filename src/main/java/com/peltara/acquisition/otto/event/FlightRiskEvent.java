package com.peltara.acquisition.otto.event;

import com.peltara.acquisition.InstalledBinary;

public class FlightRiskEvent {
    public final InstalledBinary binary;

    public FlightRiskEvent(InstalledBinary riskyBinary) {
        super();
        this.binary = riskyBinary;
    }

    /**
     * Equality depends only on the binary, and the classes must match exactly, so a subclass is
     * never equal. Two events with null binaries are equal and hash to 0.
     */
    @Override
    public boolean equals(Object that) {
        if(this == that) {
            return true;
        }

        Class thatClass = that == null ? null : that.getClass();
        if(this.getClass() == thatClass) {
            InstalledBinary other = FlightRiskEvent.class.cast(that).binary;
            if(this.binary != null ? !this.binary.equals(other) : other != null) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.binary != null ? this.binary.hashCode() : 0;
    }
}
