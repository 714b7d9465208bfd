package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for the network a security event happened on: its name and BSSID, whether the
 * device is connected to it, its proxy, VPN and DNS servers, and the access point's host name.
 */
public final class NetworkContext extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String network_name;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String wifi_bssid;
  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean connected;
  @ProtoField(tag = 4)
  public final ProxyConfiguration proxy_config;
  @ProtoField(tag = 5)
  public final VpnConfiguration vpn_configuration;
  @ProtoField(tag = 6, type = Datatype.STRING, label = Label.REPEATED)
  public final List<String> dns_ip_address;
  @ProtoField(tag = 7, type = Datatype.STRING)
  public final String access_point_hostname;

  public NetworkContext(String network_name, String wifi_bssid, Boolean connected, ProxyConfiguration proxy_config,
      VpnConfiguration vpn_configuration, List<String> dns_ip_address, String access_point_hostname) {
    this.network_name = network_name;
    this.wifi_bssid = wifi_bssid;
    this.connected = connected;
    this.proxy_config = proxy_config;
    this.vpn_configuration = vpn_configuration;
    this.dns_ip_address = immutableCopyOf(dns_ip_address);
    this.access_point_hostname = access_point_hostname;
  }

  private NetworkContext(Builder builder) {
    this(builder.network_name, builder.wifi_bssid, builder.connected, builder.proxy_config,
        builder.vpn_configuration, builder.dns_ip_address, builder.access_point_hostname);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkContext)) return false;
    NetworkContext o = (NetworkContext) other;
    return equals(network_name, o.network_name) && equals(wifi_bssid, o.wifi_bssid)
        && equals(connected, o.connected) && equals(proxy_config, o.proxy_config)
        && equals(vpn_configuration, o.vpn_configuration) && equals(dns_ip_address, o.dns_ip_address)
        && equals(access_point_hostname, o.access_point_hostname);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = network_name != null ? network_name.hashCode() : 0;
      result = result * 37 + (wifi_bssid != null ? wifi_bssid.hashCode() : 0);
      result = result * 37 + (connected != null ? connected.hashCode() : 0);
      result = result * 37 + (proxy_config != null ? proxy_config.hashCode() : 0);
      result = result * 37 + (vpn_configuration != null ? vpn_configuration.hashCode() : 0);
      result = result * 37 + (dns_ip_address != null ? dns_ip_address.hashCode() : 1);
      result = result * 37 + (access_point_hostname != null ? access_point_hostname.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NetworkContext> {
    public String network_name;
    public String wifi_bssid;
    public Boolean connected;
    public ProxyConfiguration proxy_config;
    public VpnConfiguration vpn_configuration;
    public List<String> dns_ip_address;
    public String access_point_hostname;

    public Builder() {
    }

    public Builder(NetworkContext message) {
      super(message);
      if (message == null) return;
      this.network_name = message.network_name;
      this.wifi_bssid = message.wifi_bssid;
      this.connected = message.connected;
      this.proxy_config = message.proxy_config;
      this.vpn_configuration = message.vpn_configuration;
      this.dns_ip_address = copyOf(message.dns_ip_address);
      this.access_point_hostname = message.access_point_hostname;
    }

    public Builder network_name(String network_name) {
      this.network_name = network_name;
      return this;
    }

    public Builder wifi_bssid(String wifi_bssid) {
      this.wifi_bssid = wifi_bssid;
      return this;
    }

    public Builder connected(Boolean connected) {
      this.connected = connected;
      return this;
    }

    public Builder proxy_config(ProxyConfiguration proxy_config) {
      this.proxy_config = proxy_config;
      return this;
    }

    public Builder vpn_configuration(VpnConfiguration vpn_configuration) {
      this.vpn_configuration = vpn_configuration;
      return this;
    }

    public Builder dns_ip_address(List<String> dns_ip_address) {
      this.dns_ip_address = checkForNulls(dns_ip_address);
      return this;
    }

    public Builder access_point_hostname(String access_point_hostname) {
      this.access_point_hostname = access_point_hostname;
      return this;
    }

    @Override
    public NetworkContext build() {
      return new NetworkContext(this);
    }
  }
}
