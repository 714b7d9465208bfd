package com.peltara.metronclient;

import java.util.Map;

/** Gives the telemetry hashers, keyed by the telemetry class each one handles. */
public final class TelemetryHasherFactory {
    private final Map<?, ?> hashers;

    public TelemetryHasherFactory(Map<?, ?> hashers) {
        this.hashers = hashers;
    }
}
