/*
 * Wraps a single JSON "enabled" flag, where a missing or null value counts as enabled.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class EnabledModel {
    public final Boolean enabled;

    @JsonCreator
    public EnabledModel(@JsonProperty("enabled") Boolean enabled) {
        // Jackson passes null for an absent Boolean property, so {} and {"enabled":null} both
        // yield true.
        this.enabled = enabled == null ? true : enabled;
    }

    @Override
    final public String toString() {
        return String.format("Model{mEnabled=%s}",
                enabled
        );
    }
}
