package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one configuration property of the device, by its name and value, as the
 * configuration manifest reports it.
 */
public final class ConfigurationProperty extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String name;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String value;

  private ConfigurationProperty(Builder builder) {
    this.name = builder.name;
    this.value = builder.value;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ConfigurationProperty> {
    public String name;
    public String value;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public ConfigurationProperty build() {
      return new ConfigurationProperty(this);
    }
  }
}
