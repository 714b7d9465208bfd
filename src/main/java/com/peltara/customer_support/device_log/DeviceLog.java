package com.peltara.customer_support.device_log;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message carrying the SDK's collected logs to the backend (zipped and Base64-encoded, or
 * the concatenated log text), for customer support.
 */
public final class DeviceLog extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String device_log;

  public DeviceLog(String device_log) {
    this.device_log = device_log;
  }

  private DeviceLog(Builder builder) {
    this(builder.device_log);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceLog)) return false;
    return equals(device_log, ((DeviceLog) other).device_log);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    return result != 0 ? result : (hashCode = device_log != null ? device_log.hashCode() : 0);
  }

  public static final class Builder extends Message.Builder<DeviceLog> {
    public String device_log;

    public Builder() {
    }

    public Builder device_log(String device_log) {
      this.device_log = device_log;
      return this;
    }

    @Override
    public DeviceLog build() {
      return new DeviceLog(this);
    }
  }
}
