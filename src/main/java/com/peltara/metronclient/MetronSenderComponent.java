package com.peltara.metronclient;

/**
 * Component handing out the SDK's telemetry sender.
 */
public interface MetronSenderComponent {
    MetronEventSender metronEventSender();

    MetronSenderConfigProvider metronSenderConfigProvider();

    MetronMetadata metronMetadata();

    TelemetryHasherFactory telemetryHasherFactory();
}
