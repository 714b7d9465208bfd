package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for the HTTP proxy a network is configured with: its host and port.
 */
public final class ProxyConfiguration extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String address;
  @ProtoField(tag = 2, type = Datatype.INT32)
  public final Integer port;

  public ProxyConfiguration(String address, Integer port) {
    this.address = address;
    this.port = port;
  }

  private ProxyConfiguration(Builder builder) {
    this(builder.address, builder.port);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyConfiguration)) return false;
    ProxyConfiguration o = (ProxyConfiguration) other;
    return equals(address, o.address) && equals(port, o.port);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = address != null ? address.hashCode() : 0;
      result = result * 37 + (port != null ? port.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProxyConfiguration> {
    public String address;
    public Integer port;

    public Builder() {
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    @Override
    public ProxyConfiguration build() {
      return new ProxyConfiguration(this);
    }
  }
}
