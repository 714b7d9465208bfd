package com.peltara.settings.events;

import com.squareup.wire.Message;

/** The event for a change of the device settings; the telemetry sender keys its config by this class. */
public final class DeviceSettingsUpdate extends Message {
}
