package com.peltara.security.events;

import com.squareup.wire.Message;

/** The security event for the SDK's response to a detection; the telemetry sender keys its config by this class. */
public final class ResponseEvent extends Message {
}
