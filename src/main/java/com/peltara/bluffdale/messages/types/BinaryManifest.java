package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The binary manifest (the hashes of the binaries found on the device). It is an event for the telemetry sender, keyed by its class; its fields carry no wire
 * tags.
 */
public final class BinaryManifest extends Message {
}
