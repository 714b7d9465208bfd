package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * The binary manifest (the profiles of the packages found on the device). It is an event for the
 * telemetry sender, keyed by its class.
 */
public final class BinaryManifest extends Message {
  @ProtoField(tag = 1, label = Label.REPEATED, messageType = AndroidPackageProfile.class)
  public final List<AndroidPackageProfile> android_package_profiles;

  private BinaryManifest(Builder builder) {
    this.android_package_profiles = immutableCopyOf(builder.android_package_profiles);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<BinaryManifest> {
    public List<AndroidPackageProfile> android_package_profiles;

    public Builder() {
    }

    public Builder android_package_profiles(List<AndroidPackageProfile> android_package_profiles) {
      this.android_package_profiles = checkForNulls(android_package_profiles);
      return this;
    }

    @Override
    public BinaryManifest build() {
      return new BinaryManifest(this);
    }
  }
}
