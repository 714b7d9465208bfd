/*
 * Holds the concrete SafeWifiNetworkInfo: ten public final fields set once by the constructor,
 * getters that return them, and value-based equals, hashCode and toString. The nested ValueBuilder
 * collects fields through chained setters and records in a bit flag whether connected was set. Its
 * build() either passes everything to the constructor or throws, naming each missing required
 * property. networkName is the only reference field that equality and hashing treat as non-null;
 * every other reference field may be null and is compared null-safely.
 */
package com.peltara.safewifi;

import com.peltara.androidcommons.util.WifiSecurityType;
import com.peltara.bluffdale.enums.NetworkType;
import com.peltara.bluffdale.messages.security.ProxyConfiguration;
import com.peltara.bluffdale.messages.security.VpnConfiguration;

import java.util.List;

public final class SafeWifiNetworkInfoValue extends SafeWifiNetworkInfo {
  public final String networkName;
  public final String bssid;
  public final List anomalousProperties;
  public final NetworkType networkType;
  public final boolean connected;
  public final VpnConfiguration vpnConfiguration;
  public final ProxyConfiguration proxyConfiguration;
  public final List dnsIpAddresses;
  public final String accessPointHostName;
  public final WifiSecurityType wifiSecurityType;

  /**
   * Arguments are stored exactly as given, with no checks and no copies, so the lists are the
   * caller's own instances. The builder is what guarantees the non-null networkName that equals
   * and hashCode depend on. The parameter order puts proxyConfiguration before dnsIpAddresses and
   * vpnConfiguration, unlike the field order.
   */
  public SafeWifiNetworkInfoValue(
      String networkName,
      String bssid,
      List anomalousProperties,
      NetworkType networkType,
      boolean connected,
      ProxyConfiguration proxyConfiguration,
      List dnsIpAddresses,
      VpnConfiguration vpnConfiguration,
      String accessPointHostName,
      WifiSecurityType wifiSecurityType) {
    this.networkName = networkName;
    this.bssid = bssid;
    this.anomalousProperties = anomalousProperties;
    this.networkType = networkType;
    this.connected = connected;
    this.vpnConfiguration = vpnConfiguration;
    this.proxyConfiguration = proxyConfiguration;
    this.dnsIpAddresses = dnsIpAddresses;
    this.accessPointHostName = accessPointHostName;
    this.wifiSecurityType = wifiSecurityType;
  }
  
  @Override
  public String getNetworkName() {
    return networkName;
  }
  
  @Override
  public String getBssid() {
    return bssid;
  }
  
  @Override
  public List getAnomalousProperties() {
    return anomalousProperties;
  }
  
  @Override
  public NetworkType getNetworkType() {
    return networkType;
  }
  
  @Override
  public boolean getConnected() {
    return connected;
  }
  
  @Override
  public VpnConfiguration getVpnConfiguration() {
    return vpnConfiguration;
  }
  
  @Override
  public ProxyConfiguration getProxyConfiguration() {
    return proxyConfiguration;
  }
  
  @Override
  public List getDnsIpAddresses() {
    return dnsIpAddresses;
  }
  
  @Override
  public String getAccessPointHostName() {
    return accessPointHostName;
  }
  
  @Override
  public WifiSecurityType getWifiSecurityType() {
    return wifiSecurityType;
  }
  
  @Override
  public boolean equals(Object another) {
    // The identity check returns early. Otherwise any SafeWifiNetworkInfo, not just this class,
    // counts as equal when all its getters match.
    if (this == another) return true;
    return another instanceof SafeWifiNetworkInfo
        && equalTo((SafeWifiNetworkInfo) another);
  }
  
  /**
   * Compares all ten properties through the other object's getters. Each nullable field matches
   * when both sides are null, and connected is compared as a primitive. Lists are compared with
   * List.equals, so element order matters.
   */
  private boolean equalTo(SafeWifiNetworkInfo another) {
    return networkName.equals(another.getNetworkName())
        && (bssid == null ? another.getBssid() == null : bssid.equals(another.getBssid()))
        && (anomalousProperties == null ? another.getAnomalousProperties() == null : anomalousProperties.equals(another.getAnomalousProperties()))
        && (networkType == null ? another.getNetworkType() == null : networkType.equals(another.getNetworkType()))
        && connected == another.getConnected()
        && (proxyConfiguration == null ? another.getProxyConfiguration() == null : proxyConfiguration.equals(another.getProxyConfiguration()))
        && (dnsIpAddresses == null ? another.getDnsIpAddresses() == null : dnsIpAddresses.equals(another.getDnsIpAddresses()))
        && (vpnConfiguration == null ? another.getVpnConfiguration() == null : vpnConfiguration.equals(another.getVpnConfiguration()))
        && (accessPointHostName == null ? another.getAccessPointHostName() == null : accessPointHostName.equals(another.getAccessPointHostName()))
        && (wifiSecurityType == null ? another.getWifiSecurityType() == null : wifiSecurityType.equals(another.getWifiSecurityType()));
  }
  
  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equalTo, multiplies by 1000003 and XORs
    // in the field's hash. A null field adds 0, and connected adds 1231 for true or 1237 for
    // false. For example, after the first two steps h is 1000003 ^ networkName.hashCode(); for
    // networkName "a" (hash 97) that gives 999970. Int overflow simply wraps around, so the result
    // stays deterministic.
    int h = 1;
    h = h * 1000003;
    h ^= networkName.hashCode();
    h = h * 1000003;
    h ^= (bssid == null) ? 0 : bssid.hashCode();
    h = h * 1000003;
    h ^= (anomalousProperties == null) ? 0 : anomalousProperties.hashCode();
    h = h * 1000003;
    h ^= (networkType == null) ? 0 : networkType.hashCode();
    h = h * 1000003;
    h ^= connected ? 1231 : 1237;
    h = h * 1000003;
    h ^= (proxyConfiguration == null) ? 0 : proxyConfiguration.hashCode();
    h = h * 1000003;
    h ^= (dnsIpAddresses == null) ? 0 : dnsIpAddresses.hashCode();
    h = h * 1000003;
    h ^= (vpnConfiguration == null) ? 0 : vpnConfiguration.hashCode();
    h = h * 1000003;
    h ^= (accessPointHostName == null) ? 0 : accessPointHostName.hashCode();
    h = h * 1000003;
    h ^= (wifiSecurityType == null) ? 0 : wifiSecurityType.hashCode();
    return h;
  }
  
  @Override
  public String toString() {
    // Prints the fields in constructor order under the name SafeWifiNetworkInfo; null fields print
    // as null.
    return "SafeWifiNetworkInfo{"
        + "networkName=" + networkName
        + ", bssid=" + bssid
        + ", anomalousProperties=" + anomalousProperties
        + ", networkType=" + networkType
        + ", connected=" + connected
        + ", proxyConfiguration=" + proxyConfiguration
        + ", dnsIpAddresses=" + dnsIpAddresses
        + ", vpnConfiguration=" + vpnConfiguration
        + ", accessPointHostName=" + accessPointHostName
        + ", wifiSecurityType=" + wifiSecurityType
        + "}";
  }
  
  /**
   * Setters overwrite earlier values, so the last call wins, and only setNetworkName rejects null
   * straight away. build() does not reset any field, so a later build on the same builder sees the
   * same values.
   */
  public static final class ValueBuilder extends SafeWifiNetworkInfo.Builder {
    public String networkName;
    public String bssid;
    public List anomalousProperties;
    public NetworkType networkType;
    /**
     * A primitive defaults to false, so this field alone cannot tell an unset value from a false
     * one. initBits records whether setConnected was called.
     */
    public boolean connected;
    public ProxyConfiguration proxyConfiguration;
    public List dnsIpAddresses;
    public VpnConfiguration vpnConfiguration;
    public String accessPointHostName;
    public WifiSecurityType wifiSecurityType;
    // bit 0 is set once connected has been set
    public byte initBits;
    
    @Override
    public final SafeWifiNetworkInfo.Builder setNetworkName(String networkName) {
      // Null is refused here rather than at build(), so the failure surfaces at the setter call.
      if (networkName == null) {
        throw new NullPointerException("Null networkName");
      }
      this.networkName = networkName;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setBssid(String bssid) {
      this.bssid = bssid;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setAnomalousProperties(List anomalousProperties) {
      this.anomalousProperties = anomalousProperties;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setNetworkType(NetworkType networkType) {
      this.networkType = networkType;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setConnected(boolean connected) {
      this.connected = connected;
      // Marks connected as set even when the value is false; build() depends on this bit.
      initBits |= 1;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setVpnConfiguration(VpnConfiguration vpnConfiguration) {
      this.vpnConfiguration = vpnConfiguration;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setProxyConfiguration(ProxyConfiguration proxyConfiguration) {
      this.proxyConfiguration = proxyConfiguration;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setDnsIpAddresses(List dnsIpAddresses) {
      this.dnsIpAddresses = dnsIpAddresses;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setAccessPointHostName(String accessPointHostName) {
      this.accessPointHostName = accessPointHostName;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo.Builder setWifiSecurityType(WifiSecurityType wifiSecurityType) {
      this.wifiSecurityType = wifiSecurityType;
      return this;
    }
    
    @Override
    public final SafeWifiNetworkInfo build() {
      // This is the success path: bit 0 is set and the name is non-null.
      if (initBits == 1 && networkName != null) {
        return new SafeWifiNetworkInfoValue(
            networkName,
            bssid,
            anomalousProperties,
            networkType,
            connected,
            proxyConfiguration,
            dnsIpAddresses,
            vpnConfiguration,
            accessPointHostName,
            wifiSecurityType);
      }
      // Collects each missing name in a fixed order, each prefixed by a space. With neither set,
      // the message reads "Missing required properties: networkName connected".
      StringBuilder builder = new StringBuilder();
      if (networkName == null) {
        builder.append(" networkName");
      }
      if ((1 & initBits) == 0) {
        builder.append(" connected");
      }
      throw new IllegalStateException("Missing required properties:" + builder);
    }
  }
}
