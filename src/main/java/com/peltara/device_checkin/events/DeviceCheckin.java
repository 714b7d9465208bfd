package com.peltara.device_checkin.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one device check-in: when the device sent it (ISO 8601) and the event's own
 * GUID.
 */
public final class DeviceCheckin extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String device_timestamp;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String event_guid;

  public DeviceCheckin(String device_timestamp, String event_guid) {
    this.device_timestamp = device_timestamp;
    this.event_guid = event_guid;
  }

  private DeviceCheckin(Builder builder) {
    this(builder.device_timestamp, builder.event_guid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceCheckin)) return false;
    DeviceCheckin o = (DeviceCheckin) other;
    return equals(device_timestamp, o.device_timestamp) && equals(event_guid, o.event_guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = device_timestamp != null ? device_timestamp.hashCode() : 0;
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceCheckin> {
    public String device_timestamp;
    public String event_guid;

    public Builder() {
    }

    public Builder device_timestamp(String device_timestamp) {
      this.device_timestamp = device_timestamp;
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    @Override
    public DeviceCheckin build() {
      return new DeviceCheckin(this);
    }
  }
}
