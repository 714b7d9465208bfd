/*
 * Concrete SafeWifiStatus pairing a required network description with an active threat and a
 * resolved threat, either of which may be null. Its ValueBuilder accepts the three parts through
 * chained setters, and build() refuses to create a status without the network info. equals,
 * hashCode and toString all work over the same three fields.
 */
package com.peltara.safewifi;

public final class SafeWifiStatusValue extends SafeWifiStatus {
  public final SafeWifiNetworkInfo safeWifiNetworkInfo;
  public final SafeWifiThreatInfo activeThreat;
  public final SafeWifiThreatInfo resolvedThreat;

  /**
   * Stores arguments as given. equals and hashCode dereference safeWifiNetworkInfo directly, so it
   * must be non-null, which the builder enforces.
   */
  public SafeWifiStatusValue(
      SafeWifiNetworkInfo safeWifiNetworkInfo,
      SafeWifiThreatInfo activeThreat,
      SafeWifiThreatInfo resolvedThreat) {
    this.safeWifiNetworkInfo = safeWifiNetworkInfo;
    this.activeThreat = activeThreat;
    this.resolvedThreat = resolvedThreat;
  }
  
  @Override
  public SafeWifiNetworkInfo getSafeWifiNetworkInfo() {
    return safeWifiNetworkInfo;
  }
  
  @Override
  public SafeWifiThreatInfo getActiveThreat() {
    return activeThreat;
  }
  
  @Override
  public SafeWifiThreatInfo getResolvedThreat() {
    return resolvedThreat;
  }
  
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SafeWifiStatus
        && equalTo((SafeWifiStatus) another);
  }
  
  private boolean equalTo(SafeWifiStatus another) {
    // Network info is compared without a null guard. The two threats match when both are null or
    // both are equal, so a status with no threats equals another only if the other also has none.
    return safeWifiNetworkInfo.equals(another.getSafeWifiNetworkInfo())
        && (activeThreat == null ? another.getActiveThreat() == null : activeThreat.equals(another.getActiveThreat()))
        && (resolvedThreat == null ? another.getResolvedThreat() == null : resolvedThreat.equals(another.getResolvedThreat()));
  }
  
  @Override
  public int hashCode() {
    // Same scheme as the other value types: start at 1, then for each field multiply by 1000003
    // and XOR in its hash, using 0 for a null threat.
    int h = 1;
    h = h * 1000003;
    h ^= safeWifiNetworkInfo.hashCode();
    h = h * 1000003;
    h ^= (activeThreat == null) ? 0 : activeThreat.hashCode();
    h = h * 1000003;
    h ^= (resolvedThreat == null) ? 0 : resolvedThreat.hashCode();
    return h;
  }
  
  @Override
  public String toString() {
    return "SafeWifiStatus{"
        + "safeWifiNetworkInfo=" + safeWifiNetworkInfo
        + ", activeThreat=" + activeThreat
        + ", resolvedThreat=" + resolvedThreat
        + "}";
  }
  
  public static final class ValueBuilder extends SafeWifiStatus.Builder {
    public SafeWifiNetworkInfo safeWifiNetworkInfo;
    public SafeWifiThreatInfo activeThreat;
    public SafeWifiThreatInfo resolvedThreat;
    
    @Override
    public final SafeWifiStatus.Builder setSafeWifiNetworkInfo(SafeWifiNetworkInfo safeWifiNetworkInfo) {
      // Rejected at the setter so a null never reaches build(), whose own check then only covers
      // the case where the setter was never called.
      if (safeWifiNetworkInfo == null) {
        throw new NullPointerException("Null safeWifiNetworkInfo");
      }
      this.safeWifiNetworkInfo = safeWifiNetworkInfo;
      return this;
    }
    
    @Override
    public final SafeWifiStatus.Builder setActiveThreat(SafeWifiThreatInfo activeThreat) {
      this.activeThreat = activeThreat;
      return this;
    }
    
    @Override
    public final SafeWifiStatus.Builder setResolvedThreat(SafeWifiThreatInfo resolvedThreat) {
      this.resolvedThreat = resolvedThreat;
      return this;
    }
    
    @Override
    public final SafeWifiStatus build() {
      if (safeWifiNetworkInfo == null) {
        throw new IllegalStateException("Missing required properties: safeWifiNetworkInfo");
      }
      return new SafeWifiStatusValue(
          safeWifiNetworkInfo,
          activeThreat,
          resolvedThreat);
    }
  }
}
