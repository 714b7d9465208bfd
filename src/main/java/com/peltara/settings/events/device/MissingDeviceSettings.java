package com.peltara.settings.events.device;

import com.squareup.wire.Message;

/** The message for the device settings the device is missing; no file gives it fields, so any two are equal. */
public final class MissingDeviceSettings extends Message {

    @Override
    public boolean equals(Object other) {
        return other instanceof MissingDeviceSettings;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
