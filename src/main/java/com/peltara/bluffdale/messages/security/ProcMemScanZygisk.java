package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a detection of the /proc memory scan: the text read that showed Zygisk.
 */
public final class ProcMemScanZygisk extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String context;

  public ProcMemScanZygisk(String context) {
    this.context = context;
  }

  private ProcMemScanZygisk(Builder builder) {
    this(builder.context);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ProcMemScanZygisk> {
    public String context;

    public Builder() {
    }

    public Builder context(String context) {
      this.context = context;
      return this;
    }

    @Override
    public ProcMemScanZygisk build() {
      return new ProcMemScanZygisk(this);
    }
  }
}
