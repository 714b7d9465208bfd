package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for one filesystem of the firmware manifest: its root path and the files under it.
 */
public final class Filesystem extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String root;
  @ProtoField(tag = 2, label = Label.REPEATED, messageType = File.class)
  public final List<File> files;

  private Filesystem(Builder builder) {
    this.root = builder.root;
    this.files = immutableCopyOf(builder.files);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<Filesystem> {
    public String root;
    public List<File> files;

    public Builder() {
    }

    public Builder root(String root) {
      this.root = root;
      return this;
    }

    public Builder files(List<File> files) {
      this.files = checkForNulls(files);
      return this;
    }

    @Override
    public Filesystem build() {
      return new Filesystem(this);
    }
  }
}
