package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The risky-configuration report (the device settings that weaken its security). It is an event for the telemetry sender, keyed by its class; its fields carry no wire
 * tags.
 */
public final class RiskyConfig extends Message {
}
