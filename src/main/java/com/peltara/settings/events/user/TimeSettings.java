/*
 * Field-less Wire protobuf message, so any two TimeSettings instances are equal and each hash code
 * is 0.
 */
package com.peltara.settings.events.user;

import com.squareup.wire.Message;

/**
 * An object class to represent the time settings; it has no fields.
 */
public final class TimeSettings extends Message {

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TimeSettings)) {
            return false;
        }
        return equals((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // Zero is also the uncomputed marker, so this branch runs on every call and just stores 0
        // again.
        int result = hashCode;
        if (result == 0) {
            result = 0;
            hashCode = 0;
        }
        return result;
    }
}
