package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a mount point the root detection flagged: whether the mount point scan itself
 * found it (true) or the /proc mount scan did (false), and the mount entry that matched.
 */
public final class MountPoint extends Message {
  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean is_error;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String mount_entry;

  public MountPoint(Boolean is_error, String mount_entry) {
    this.is_error = is_error;
    this.mount_entry = mount_entry;
  }

  private MountPoint(Builder builder) {
    this(builder.is_error, builder.mount_entry);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<MountPoint> {
    public Boolean is_error;
    public String mount_entry;

    public Builder() {
    }

    public Builder is_error(Boolean is_error) {
      this.is_error = is_error;
      return this;
    }

    public Builder mount_entry(String mount_entry) {
      this.mount_entry = mount_entry;
      return this;
    }

    @Override
    public MountPoint build() {
      return new MountPoint(this);
    }
  }
}
