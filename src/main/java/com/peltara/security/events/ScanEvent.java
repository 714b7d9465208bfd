package com.peltara.security.events;

import com.squareup.wire.Message;

/** The security event for a scan the SDK ran; the telemetry sender keys its config by this class. */
public final class ScanEvent extends Message {
}
