package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The configuration manifest (the device's configuration properties). It is an event for the telemetry sender, keyed by its class; its fields carry no wire
 * tags.
 */
public final class ConfigurationManifest extends Message {
}
