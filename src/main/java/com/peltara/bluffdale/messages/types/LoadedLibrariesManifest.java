package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;

/**
 * The loaded-libraries manifest (the libraries mapped into the app's process). It is an event for the telemetry sender, keyed by its class; its fields carry no wire
 * tags.
 */
public final class LoadedLibrariesManifest extends Message {
}
