package com.peltara.settings.events.device;

import com.squareup.wire.Message;

/**
 * An object class to represent the system advisor settings; it has no fields.
 */
public final class SystemAdvisorSettings extends Message {

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SystemAdvisorSettings)) {
            return false;
        }
        // There are no fields, so any two instances are equal.
        return equals((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The hash is always 0, so the cache never holds a nonzero value. Recomputing costs
        // nothing.
        int result = hashCode;
        if (result == 0) {
            result = 0;
            hashCode = 0;
        }
        return result;
    }
}
