package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for the configuration manifest the telemetry sends: the device's configuration properties. (Its tag is a guess, as in
 * the filesystems manifest: no file gives the schema.)
 */
public final class ConfigurationManifest extends Message {
  @ProtoField(tag = 1, label = Label.REPEATED, messageType = ConfigurationProperty.class)
  public final List<ConfigurationProperty> properties;

  private ConfigurationManifest(Builder builder) {
    this.properties = immutableCopyOf(builder.properties);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ConfigurationManifest> {
    public List<ConfigurationProperty> properties;

    public Builder() {
    }

    public Builder properties(List<ConfigurationProperty> properties) {
      this.properties = checkForNulls(properties);
      return this;
    }

    @Override
    public ConfigurationManifest build() {
      return new ConfigurationManifest(this);
    }
  }
}
