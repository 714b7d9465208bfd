package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message the root detection sends when every detection of an assessment has cleared: the
 * firmware is back to normal for the event with this guid.
 */
public final class NormalizedFirmwareEvent extends Message {
  @ProtoField(tag = 1, type = Datatype.INT64)
  public final Long event_id;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String event_guid;
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String timestamp;

  private NormalizedFirmwareEvent(Builder builder) {
    this.event_id = builder.event_id;
    this.event_guid = builder.event_guid;
    this.timestamp = builder.timestamp;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<NormalizedFirmwareEvent> {
    public Long event_id;
    public String event_guid;
    public String timestamp;

    public Builder() {
    }

    public Builder event_id(Long event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public NormalizedFirmwareEvent build() {
      return new NormalizedFirmwareEvent(this);
    }
  }
}
