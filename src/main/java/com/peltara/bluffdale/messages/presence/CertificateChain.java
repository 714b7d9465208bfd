package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for one signing certificate chain of an APK.
 */
public final class CertificateChain extends Message {
  @ProtoField(tag = 1, label = Label.REPEATED, messageType = CertificateIdentifier.class)
  public final List<CertificateIdentifier> certificate_identifiers;

  private CertificateChain(Builder builder) {
    this.certificate_identifiers = immutableCopyOf(builder.certificate_identifiers);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<CertificateChain> {
    public List<CertificateIdentifier> certificate_identifiers;

    public Builder() {
    }

    public Builder certificate_identifiers(List<CertificateIdentifier> certificate_identifiers) {
      this.certificate_identifiers = checkForNulls(certificate_identifiers);
      return this;
    }

    @Override
    public CertificateChain build() {
      return new CertificateChain(this);
    }
  }
}
