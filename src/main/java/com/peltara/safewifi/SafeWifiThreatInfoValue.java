/*
 * Concrete SafeWifiThreatInfo recording one threat: a guid, a detection timestamp, an optional
 * resolution timestamp and the optional network it was seen on. The nested ValueBuilder requires
 * guid and detectionTimestamp, rejecting null in their setters and reporting any still unset at
 * build(). The value's equals and hashCode dereference both without null checks and treat the
 * other two fields as nullable.
 */
package com.peltara.safewifi;

public final class SafeWifiThreatInfoValue extends SafeWifiThreatInfo {
  public final String guid;
  /**
   * A boxed Long, so an unset value is null rather than 0. Equality uses Long.equals, which
   * compares values rather than object identities.
   */
  public final Long detectionTimestamp;
  public final Long resolutionTimestamp;
  public final SafeWifiNetworkInfo safeWifiNetworkInfo;

  public SafeWifiThreatInfoValue(
      String guid,
      Long detectionTimestamp,
      Long resolutionTimestamp,
      SafeWifiNetworkInfo safeWifiNetworkInfo) {
    this.guid = guid;
    this.detectionTimestamp = detectionTimestamp;
    this.resolutionTimestamp = resolutionTimestamp;
    this.safeWifiNetworkInfo = safeWifiNetworkInfo;
  }
  
  @Override
  public String getGuid() {
    return guid;
  }
  
  @Override
  public Long getDetectionTimestamp() {
    return detectionTimestamp;
  }
  
  @Override
  public Long getResolutionTimestamp() {
    return resolutionTimestamp;
  }
  
  @Override
  public SafeWifiNetworkInfo getSafeWifiNetworkInfo() {
    return safeWifiNetworkInfo;
  }
  
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SafeWifiThreatInfo
        && equalTo((SafeWifiThreatInfo) another);
  }
  
  private boolean equalTo(SafeWifiThreatInfo another) {
    // A threat with no resolutionTimestamp equals only another with none. Any SafeWifiThreatInfo
    // subclass can match, since the other side is read through getters.
    return guid.equals(another.getGuid())
        && detectionTimestamp.equals(another.getDetectionTimestamp())
        && (resolutionTimestamp == null ? another.getResolutionTimestamp() == null : resolutionTimestamp.equals(another.getResolutionTimestamp()))
        && (safeWifiNetworkInfo == null ? another.getSafeWifiNetworkInfo() == null : safeWifiNetworkInfo.equals(another.getSafeWifiNetworkInfo()));
  }
  
  @Override
  public int hashCode() {
    // Long.hashCode folds the 64-bit value to 32 bits as (int)(value ^ (value >>> 32)), so the
    // high bits of a timestamp still affect the result.
    int h = 1;
    h = h * 1000003;
    h ^= guid.hashCode();
    h = h * 1000003;
    h ^= detectionTimestamp.hashCode();
    h = h * 1000003;
    h ^= (resolutionTimestamp == null) ? 0 : resolutionTimestamp.hashCode();
    h = h * 1000003;
    h ^= (safeWifiNetworkInfo == null) ? 0 : safeWifiNetworkInfo.hashCode();
    return h;
  }
  
  @Override
  public String toString() {
    return "SafeWifiThreatInfo{"
        + "guid=" + guid
        + ", detectionTimestamp=" + detectionTimestamp
        + ", resolutionTimestamp=" + resolutionTimestamp
        + ", safeWifiNetworkInfo=" + safeWifiNetworkInfo
        + "}";
  }
  
  public static final class ValueBuilder extends SafeWifiThreatInfo.Builder {
    public String guid;
    public Long detectionTimestamp;
    public Long resolutionTimestamp;
    public SafeWifiNetworkInfo safeWifiNetworkInfo;
    
    @Override
    public final SafeWifiThreatInfo.Builder setGuid(String guid) {
      if (guid == null) {
        throw new NullPointerException("Null guid");
      }
      this.guid = guid;
      return this;
    }
    
    @Override
    public final SafeWifiThreatInfo.Builder setDetectionTimestamp(Long detectionTimestamp) {
      if (detectionTimestamp == null) {
        throw new NullPointerException("Null detectionTimestamp");
      }
      this.detectionTimestamp = detectionTimestamp;
      return this;
    }
    
    @Override
    public final SafeWifiThreatInfo.Builder setResolutionTimestamp(Long resolutionTimestamp) {
      // Null is allowed and stored as is; equals treats two nulls as a match.
      this.resolutionTimestamp = resolutionTimestamp;
      return this;
    }
    
    @Override
    public final SafeWifiThreatInfo.Builder setSafeWifiNetworkInfo(SafeWifiNetworkInfo safeWifiNetworkInfo) {
      // Optional; the network info kept here is the instance passed in, not a copy.
      this.safeWifiNetworkInfo = safeWifiNetworkInfo;
      return this;
    }
    
    @Override
    public final SafeWifiThreatInfo build() {
      // Both fields are checked together so one exception lists every missing field. With neither
      // set, the message is "Missing required properties: guid detectionTimestamp".
      if (guid == null || detectionTimestamp == null) {
        StringBuilder builder = new StringBuilder();
        if (guid == null) {
          builder.append(" guid");
        }
        if (detectionTimestamp == null) {
          builder.append(" detectionTimestamp");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      return new SafeWifiThreatInfoValue(
          guid,
          detectionTimestamp,
          resolutionTimestamp,
          safeWifiNetworkInfo);
    }
  }
}
