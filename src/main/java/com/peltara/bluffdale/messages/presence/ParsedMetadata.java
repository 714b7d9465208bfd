package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for the metadata parsed from an APK: package name, version and signing
 * certificate chains.
 */
public final class ParsedMetadata extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String package_name;
  @ProtoField(tag = 2, type = Datatype.INT32)
  public final Integer version_code;
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String version_name;
  @ProtoField(tag = 4, label = Label.REPEATED, messageType = CertificateChain.class)
  public final List<CertificateChain> certificate_chains;

  private ParsedMetadata(Builder builder) {
    this.package_name = builder.package_name;
    this.version_code = builder.version_code;
    this.version_name = builder.version_name;
    this.certificate_chains = immutableCopyOf(builder.certificate_chains);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ParsedMetadata> {
    public String package_name;
    public Integer version_code;
    public String version_name;
    public List<CertificateChain> certificate_chains;

    public Builder() {
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder version_code(Integer version_code) {
      this.version_code = version_code;
      return this;
    }

    public Builder version_name(String version_name) {
      this.version_name = version_name;
      return this;
    }

    public Builder certificate_chains(List<CertificateChain> certificate_chains) {
      this.certificate_chains = checkForNulls(certificate_chains);
      return this;
    }

    @Override
    public ParsedMetadata build() {
      return new ParsedMetadata(this);
    }
  }
}
