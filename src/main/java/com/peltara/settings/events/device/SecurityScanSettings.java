package com.peltara.settings.events.device;

import com.squareup.wire.Message;

/** The message for the security scan settings; no file gives it fields, so any two are equal. */
public final class SecurityScanSettings extends Message {

    @Override
    public boolean equals(Object other) {
        return other instanceof SecurityScanSettings;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
