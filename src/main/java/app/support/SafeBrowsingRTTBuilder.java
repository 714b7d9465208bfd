package app.support;

import com.squareup.wire.Message;

import java.util.List;

import metrics.DomainResolutionTime;
import metrics.SafeBrowsingRTT;

/**
 * Wire builder for SafeBrowsingRTT: build hands the values held at that moment to the message.
 */
public final class SafeBrowsingRTTBuilder extends Message.Builder<SafeBrowsingRTT> {
  public String timestampBegin;
  public String timestampEnd;
  public List<DomainResolutionTime> domainResolutions;
  public String entGuid;
  public SafeBrowsingRTT.SafeBrowsingNetworkType networkType;
  public String networkName;
  public String clientCountry;
  public String dnsResolverRegion;
  public String clientIpDescription;
  public Boolean connectedToVpn;

  public SafeBrowsingRTTBuilder() {
  }

  @Override
  public SafeBrowsingRTT build() {
    return new SafeBrowsingRTT(this);
  }
}
