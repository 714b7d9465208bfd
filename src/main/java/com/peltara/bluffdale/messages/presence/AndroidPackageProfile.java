package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import okio.ByteString;

/**
 * Wire message for one installed package in the binary manifest: its APK's size and
 * sha1, the app name, how it was installed, the metadata parsed from the APK and its splits.
 */
public final class AndroidPackageProfile extends Message {
  @ProtoField(tag = 1, type = Datatype.INT64)
  public final Long size;
  @ProtoField(tag = 2, type = Datatype.BYTES)
  public final ByteString sha1;
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String app_name;
  @ProtoField(tag = 4)
  public final InstallationDetails installation_details;
  @ProtoField(tag = 5)
  public final ParsedMetadata parsed_metadata;
  @ProtoField(tag = 6, label = Label.REPEATED, messageType = AndroidSplitProfile.class)
  public final List<AndroidSplitProfile> splits;

  private AndroidPackageProfile(Builder builder) {
    this.size = builder.size;
    this.sha1 = builder.sha1;
    this.app_name = builder.app_name;
    this.installation_details = builder.installation_details;
    this.parsed_metadata = builder.parsed_metadata;
    this.splits = immutableCopyOf(builder.splits);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AndroidPackageProfile> {
    public Long size;
    public ByteString sha1;
    public String app_name;
    public InstallationDetails installation_details;
    public ParsedMetadata parsed_metadata;
    public List<AndroidSplitProfile> splits;

    public Builder() {
    }

    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    public Builder sha1(ByteString sha1) {
      this.sha1 = sha1;
      return this;
    }

    public Builder app_name(String app_name) {
      this.app_name = app_name;
      return this;
    }

    public Builder installation_details(InstallationDetails installation_details) {
      this.installation_details = installation_details;
      return this;
    }

    public Builder parsed_metadata(ParsedMetadata parsed_metadata) {
      this.parsed_metadata = parsed_metadata;
      return this;
    }

    public Builder splits(List<AndroidSplitProfile> splits) {
      this.splits = checkForNulls(splits);
      return this;
    }

    @Override
    public AndroidPackageProfile build() {
      return new AndroidPackageProfile(this);
    }
  }
}
