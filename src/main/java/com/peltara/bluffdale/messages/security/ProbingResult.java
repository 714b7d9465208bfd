package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for one network security probe: the endpoint probed, the address it resolved to,
 * the TLS parameters negotiated and the certificate chain the host presented.
 */
public final class ProbingResult extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String endpoint;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String resolved_ip_address;
  @ProtoField(tag = 3)
  public final TLSProtocolParameters negotiated_tls_parameters;
  @ProtoField(tag = 4, label = Label.REPEATED, messageType = HostCertificate.class)
  public final List<HostCertificate> certificate_chain;

  private ProbingResult(Builder builder) {
    this.endpoint = builder.endpoint;
    this.resolved_ip_address = builder.resolved_ip_address;
    this.negotiated_tls_parameters = builder.negotiated_tls_parameters;
    this.certificate_chain = immutableCopyOf(builder.certificate_chain);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ProbingResult> {
    public String endpoint;
    public String resolved_ip_address;
    public TLSProtocolParameters negotiated_tls_parameters;
    public List<HostCertificate> certificate_chain;

    public Builder() {
    }

    public Builder endpoint(String endpoint) {
      this.endpoint = endpoint;
      return this;
    }

    public Builder resolved_ip_address(String resolved_ip_address) {
      this.resolved_ip_address = resolved_ip_address;
      return this;
    }

    public Builder negotiated_tls_parameters(TLSProtocolParameters negotiated_tls_parameters) {
      this.negotiated_tls_parameters = negotiated_tls_parameters;
      return this;
    }

    public Builder certificate_chain(List<HostCertificate> certificate_chain) {
      this.certificate_chain = checkForNulls(certificate_chain);
      return this;
    }

    @Override
    public ProbingResult build() {
      return new ProbingResult(this);
    }
  }
}
