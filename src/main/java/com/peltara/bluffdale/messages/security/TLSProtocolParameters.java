package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for the TLS parameters a probe negotiated: the cipher suite and protocol version.
 */
public final class TLSProtocolParameters extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String cipher_suite;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String version;

  private TLSProtocolParameters(Builder builder) {
    this.cipher_suite = builder.cipher_suite;
    this.version = builder.version;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<TLSProtocolParameters> {
    public String cipher_suite;
    public String version;

    public Builder() {
    }

    public Builder cipher_suite(String cipher_suite) {
      this.cipher_suite = cipher_suite;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public TLSProtocolParameters build() {
      return new TLSProtocolParameters(this);
    }
  }
}
