package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

/**
 * Wire builder for DNSServerEndpointStats: build hands the values held at that moment to the
 * message.
 */
public final class DnsEndpointStatsBuilder extends Message.Builder<SafeBrowsingNetworkStats.DNSStats.DNSServer.DNSServerEndpointStats> {
  public Integer port;
  public Integer protocol;
  public Long packetsSent;
  public Long packetsReceived;

  public DnsEndpointStatsBuilder() {
  }

  @Override
  public SafeBrowsingNetworkStats.DNSStats.DNSServer.DNSServerEndpointStats build() {
    return new SafeBrowsingNetworkStats.DNSStats.DNSServer.DNSServerEndpointStats(this);
  }
}
