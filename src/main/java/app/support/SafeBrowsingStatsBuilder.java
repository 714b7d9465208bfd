/*
 * A Wire message builder for SafeBrowsingNetworkStats. Callers set any of the nine fields, through
 * the public fields or through chained setters, and then call build. The copy constructor passes
 * the source message to the Wire base builder and copies its nine fields, so a caller can change
 * some fields and keep the rest.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

public final class SafeBrowsingStatsBuilder extends Message.Builder<SafeBrowsingNetworkStats> {
  /**
   * Every field stays null until it is set or copied from a source message.
   */
  public String startTime;

  public String endTime;

  public SafeBrowsingNetworkStats.TCPStats tcpStats;

  public SafeBrowsingNetworkStats.UDPStats udpStats;

  public SafeBrowsingNetworkStats.FlowStats flowStats;

  public SafeBrowsingNetworkStats.HTTPStats httpStats;

  public SafeBrowsingNetworkStats.TLSStats tlsStats;

  public SafeBrowsingNetworkStats.DNSStats dnsStats;

  public SafeBrowsingNetworkStats.DispatcherStats dispatcherStats;

  public SafeBrowsingStatsBuilder() {
  }

  public SafeBrowsingStatsBuilder(SafeBrowsingNetworkStats message) {
    super(message);
    // A null message leaves all nine fields null, the same state the no-argument constructor
    // gives.
    if (message == null) return;
    this.startTime = message.start_time;
    this.endTime = message.end_time;
    // The nested stats objects are shared by reference with the source message, not copied.
    this.tcpStats = message.tcp_stats;
    this.udpStats = message.udp_stats;
    this.flowStats = message.flow_stats;
    this.httpStats = message.http_stats;
    this.tlsStats = message.tls_stats;
    this.dnsStats = message.dns_stats;
    this.dispatcherStats = message.dispatcher_stats;
  }

  /**
   * Each setter returns this so calls can be chained, as in new
   * SafeBrowsingStatsBuilder().startTime(a).endTime(b).build().
   */
  public SafeBrowsingStatsBuilder startTime(String startTime) {
    this.startTime = startTime;
    return this;
  }

  public SafeBrowsingStatsBuilder dnsStats(SafeBrowsingNetworkStats.DNSStats dnsStats) {
    this.dnsStats = dnsStats;
    return this;
  }

  public SafeBrowsingStatsBuilder dispatcherStats(
      SafeBrowsingNetworkStats.DispatcherStats dispatcherStats) {
    this.dispatcherStats = dispatcherStats;
    return this;
  }

  public SafeBrowsingStatsBuilder flowStats(SafeBrowsingNetworkStats.FlowStats flowStats) {
    this.flowStats = flowStats;
    return this;
  }

  public SafeBrowsingStatsBuilder httpStats(SafeBrowsingNetworkStats.HTTPStats httpStats) {
    this.httpStats = httpStats;
    return this;
  }

  public SafeBrowsingStatsBuilder tcpStats(SafeBrowsingNetworkStats.TCPStats tcpStats) {
    this.tcpStats = tcpStats;
    return this;
  }

  public SafeBrowsingStatsBuilder tlsStats(SafeBrowsingNetworkStats.TLSStats tlsStats) {
    this.tlsStats = tlsStats;
    return this;
  }

  public SafeBrowsingStatsBuilder udpStats(SafeBrowsingNetworkStats.UDPStats udpStats) {
    this.udpStats = udpStats;
    return this;
  }

  @Override
  public SafeBrowsingNetworkStats build() {
    // The whole builder is handed to the message constructor rather than its field values one by
    // one.
    return new SafeBrowsingNetworkStats(this);
  }

  public SafeBrowsingStatsBuilder endTime(String endTime) {
    // Like the other setters, this overwrites any value copied from a source message.
    this.endTime = endTime;
    return this;
  }
}
