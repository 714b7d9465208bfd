package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for how a package is installed: installer, install and update times, its
 * directories, flags and whether its code was optimised or its install observed.
 */
public final class InstallationDetails extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String installer;
  @ProtoField(tag = 2, type = Datatype.INT64)
  public final Long first_install_time;
  @ProtoField(tag = 3, type = Datatype.INT64)
  public final Long last_update_time;
  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String source_dir;
  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String public_source_dir;
  @ProtoField(tag = 6, type = Datatype.INT32)
  public final Integer flags;
  @ProtoField(tag = 7, type = Datatype.BOOL)
  public final Boolean enabled;
  @ProtoField(tag = 8, type = Datatype.BOOL)
  public final Boolean odex;
  @ProtoField(tag = 9, type = Datatype.BOOL)
  public final Boolean classes_dex;
  @ProtoField(tag = 10, type = Datatype.BOOL)
  public final Boolean install_observed;
  @ProtoField(tag = 11, type = Datatype.BOOL)
  public final Boolean install_intent_observed;

  private InstallationDetails(Builder builder) {
    this.installer = builder.installer;
    this.first_install_time = builder.first_install_time;
    this.last_update_time = builder.last_update_time;
    this.source_dir = builder.source_dir;
    this.public_source_dir = builder.public_source_dir;
    this.flags = builder.flags;
    this.enabled = builder.enabled;
    this.odex = builder.odex;
    this.classes_dex = builder.classes_dex;
    this.install_observed = builder.install_observed;
    this.install_intent_observed = builder.install_intent_observed;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<InstallationDetails> {
    public String installer;
    public Long first_install_time;
    public Long last_update_time;
    public String source_dir;
    public String public_source_dir;
    public Integer flags;
    public Boolean enabled;
    public Boolean odex;
    public Boolean classes_dex;
    public Boolean install_observed;
    public Boolean install_intent_observed;

    public Builder() {
    }

    public Builder installer(String installer) {
      this.installer = installer;
      return this;
    }

    public Builder first_install_time(Long first_install_time) {
      this.first_install_time = first_install_time;
      return this;
    }

    public Builder last_update_time(Long last_update_time) {
      this.last_update_time = last_update_time;
      return this;
    }

    public Builder source_dir(String source_dir) {
      this.source_dir = source_dir;
      return this;
    }

    public Builder public_source_dir(String public_source_dir) {
      this.public_source_dir = public_source_dir;
      return this;
    }

    public Builder flags(Integer flags) {
      this.flags = flags;
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder odex(Boolean odex) {
      this.odex = odex;
      return this;
    }

    public Builder classes_dex(Boolean classes_dex) {
      this.classes_dex = classes_dex;
      return this;
    }

    public Builder install_observed(Boolean install_observed) {
      this.install_observed = install_observed;
      return this;
    }

    public Builder install_intent_observed(Boolean install_intent_observed) {
      this.install_intent_observed = install_intent_observed;
      return this;
    }

    @Override
    public InstallationDetails build() {
      return new InstallationDetails(this);
    }
  }
}
