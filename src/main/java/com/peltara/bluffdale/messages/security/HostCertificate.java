package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Wire message for one certificate of the chain a probed host presented: its encoding, its SPKI
 * hash and whether the device trusts it.
 */
public final class HostCertificate extends Message {
  @ProtoField(tag = 1, type = Datatype.BYTES)
  public final ByteString encoded_certificate;
  @ProtoField(tag = 2, type = Datatype.BYTES)
  public final ByteString spki_hash;
  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean trusted;

  private HostCertificate(Builder builder) {
    this.encoded_certificate = builder.encoded_certificate;
    this.spki_hash = builder.spki_hash;
    this.trusted = builder.trusted;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<HostCertificate> {
    public ByteString encoded_certificate;
    public ByteString spki_hash;
    public Boolean trusted;

    public Builder() {
    }

    public Builder encoded_certificate(ByteString encoded_certificate) {
      this.encoded_certificate = encoded_certificate;
      return this;
    }

    public Builder spki_hash(ByteString spki_hash) {
      this.spki_hash = spki_hash;
      return this;
    }

    public Builder trusted(Boolean trusted) {
      this.trusted = trusted;
      return this;
    }

    @Override
    public HostCertificate build() {
      return new HostCertificate(this);
    }
  }
}
