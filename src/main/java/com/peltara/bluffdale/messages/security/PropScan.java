package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Wire message for a property scan detection: the names of the services that were found.
 */
public final class PropScan extends Message {
  public static final List<String> DEFAULT_SERVICE_NAMES = Collections.emptyList();
  @ProtoField(tag = 1,
      type = Datatype.STRING,
      label = Label.REPEATED
  )
  public final List<String> service_names;

  public PropScan(List<String> service_names) {
    this.service_names = immutableCopyOf(service_names);
  }

  private PropScan(Builder builder) {
    this(builder.service_names);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<PropScan> {
    public List<String> service_names;

    public Builder() {
    }

    public Builder service_names(List<String> service_names) {
      this.service_names = checkForNulls(service_names);
      return this;
    }

    @Override
    public PropScan build() {
      return new PropScan(this);
    }
  }
}
