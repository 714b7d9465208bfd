package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a detection of the /proc attr prev scan: the security context that showed Zygisk.
 */
public final class ProcAttrPrevScanZygisk extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String context;

  public ProcAttrPrevScanZygisk(String context) {
    this.context = context;
  }

  private ProcAttrPrevScanZygisk(Builder builder) {
    this(builder.context);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ProcAttrPrevScanZygisk> {
    public String context;

    public Builder() {
    }

    public Builder context(String context) {
      this.context = context;
      return this;
    }

    @Override
    public ProcAttrPrevScanZygisk build() {
      return new ProcAttrPrevScanZygisk(this);
    }
  }
}
