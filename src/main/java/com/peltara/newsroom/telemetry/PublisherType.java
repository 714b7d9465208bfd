package com.peltara.newsroom.telemetry;

/**
 * Where a telemetry service's reports go: to the Metron event sender, or nowhere.
 */
public enum PublisherType {
    METRON,
    NONE
}
