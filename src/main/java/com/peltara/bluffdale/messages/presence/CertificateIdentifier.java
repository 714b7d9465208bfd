package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Wire message for one certificate of a chain: the sha1 of its public key and of its
 * signature.
 */
public final class CertificateIdentifier extends Message {
  @ProtoField(tag = 1, type = Datatype.BYTES)
  public final ByteString public_key_sha1;
  @ProtoField(tag = 2, type = Datatype.BYTES)
  public final ByteString signature_sha1;

  private CertificateIdentifier(Builder builder) {
    this.public_key_sha1 = builder.public_key_sha1;
    this.signature_sha1 = builder.signature_sha1;
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<CertificateIdentifier> {
    public ByteString public_key_sha1;
    public ByteString signature_sha1;

    public Builder() {
    }

    public Builder public_key_sha1(ByteString public_key_sha1) {
      this.public_key_sha1 = public_key_sha1;
      return this;
    }

    public Builder signature_sha1(ByteString signature_sha1) {
      this.signature_sha1 = signature_sha1;
      return this;
    }

    @Override
    public CertificateIdentifier build() {
      return new CertificateIdentifier(this);
    }
  }
}
