package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Wire message for one split APK of a package: its sha1, size, name, directories and
 * whether its code was optimised.
 */
public final class AndroidSplitProfile extends Message {
  @ProtoField(tag = 1, type = Datatype.BYTES)
  public final ByteString sha1;
  @ProtoField(tag = 2, type = Datatype.INT64)
  public final Long size;
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String split_name;
  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String split_source_dir;
  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String split_public_source_dir;
  @ProtoField(tag = 6, type = Datatype.BOOL)
  public final Boolean odex;
  @ProtoField(tag = 7, type = Datatype.BOOL)
  public final Boolean classes_dex;

  private AndroidSplitProfile(Builder builder) {
    this.sha1 = builder.sha1;
    this.size = builder.size;
    this.split_name = builder.split_name;
    this.split_source_dir = builder.split_source_dir;
    this.split_public_source_dir = builder.split_public_source_dir;
    this.odex = builder.odex;
    this.classes_dex = builder.classes_dex;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AndroidSplitProfile> {
    public ByteString sha1;
    public Long size;
    public String split_name;
    public String split_source_dir;
    public String split_public_source_dir;
    public Boolean odex;
    public Boolean classes_dex;

    public Builder() {
    }

    public Builder sha1(ByteString sha1) {
      this.sha1 = sha1;
      return this;
    }

    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    public Builder split_name(String split_name) {
      this.split_name = split_name;
      return this;
    }

    public Builder split_source_dir(String split_source_dir) {
      this.split_source_dir = split_source_dir;
      return this;
    }

    public Builder split_public_source_dir(String split_public_source_dir) {
      this.split_public_source_dir = split_public_source_dir;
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

    @Override
    public AndroidSplitProfile build() {
      return new AndroidSplitProfile(this);
    }
  }
}
