package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.security.Filesystem;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for the firmware manifest the telemetry sends: the device's filesystems.
 */
public final class FilesystemsManifest extends Message {
  @ProtoField(tag = 1, label = Label.REPEATED, messageType = Filesystem.class)
  public final List<Filesystem> filesystems;

  private FilesystemsManifest(Builder builder) {
    this.filesystems = immutableCopyOf(builder.filesystems);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<FilesystemsManifest> {
    public List<Filesystem> filesystems;

    public Builder() {
    }

    public Builder filesystems(List<Filesystem> filesystems) {
      this.filesystems = checkForNulls(filesystems);
      return this;
    }

    @Override
    public FilesystemsManifest build() {
      return new FilesystemsManifest(this);
    }
  }
}
