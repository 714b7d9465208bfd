package com.peltara.security.events;

import com.squareup.wire.Message;

/** The security event for a detection (a threat the SDK found); the telemetry sender keys its config by this class. */
public final class DetectionEvent extends Message {
}
