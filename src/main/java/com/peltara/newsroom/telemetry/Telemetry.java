package com.peltara.newsroom.telemetry;

import java.util.Locale;

/**
 * The telemetry the newsroom collects and publishes: configuration, filesystem and loaded-library
 * manifests. event is the name the telemetry is logged and reported under.
 */
public enum Telemetry {
    CONFIGURATION,
    FILESYSTEM,
    LIBRARIES;

    public String event() {
        return name().toLowerCase(Locale.US);
    }
}
