/*
 * Wraps the system-security JSON "enabled" flag, where a missing or null value counts as enabled,
 * as in the default.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class SystemSecurityModel {
    public final Boolean enabled;

    @JsonCreator
    public SystemSecurityModel(@JsonProperty("enabled") Boolean enabled) {
        // An absent key reaches Jackson's creator as null, so {} deserializes to enabled = true.
        this.enabled = enabled == null ? true : enabled;
    }

    @Override
    final public String toString() {
        return String.format("Model{mEnabled=%s}",
                enabled
        );
    }
}
