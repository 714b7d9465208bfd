/*
 * Wire builder for the DNSStats metrics message. It holds three Long counters and two lists, which
 * callers set through chained setters. build() passes the builder itself to the DNSStats
 * constructor. The copy constructor seeds every field from an existing message and copies both
 * lists through DNSStats helpers.
 */
package app.support;

import com.squareup.wire.Message;

import java.util.List;

import metrics.SafeBrowsingNetworkStats;

public final class DnsStatsBuilder
    extends Message.Builder<SafeBrowsingNetworkStats.DNSStats> {
  /**
   * The counters are boxed Longs, so each may be null when never set.
   */
  public Long packetsInspected;

  public Long hostnamesExtracted;

  public Long queriesBlocked;

  public List<SafeBrowsingNetworkStats.DNSStats.DNSServer> servers;

  public List<SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession> privateDnsSessions;

  public DnsStatsBuilder() {
  }

  public DnsStatsBuilder(SafeBrowsingNetworkStats.DNSStats message) {
    super(message);
    // A null message leaves every field of this builder null.
    if (message == null) return;
    this.packetsInspected = message.packets_inspected;
    this.hostnamesExtracted = message.hostnames_extracted;
    this.queriesBlocked = message.queries_blocked;
    this.servers = SafeBrowsingNetworkStats.DNSStats.copyServers(message.servers);
    this.privateDnsSessions = SafeBrowsingNetworkStats.DNSStats.copyPrivateDnsSessions(message.private_dns_sessions);
  }

  /**
   * Sets the value of {@link metrics.SafeBrowsingNetworkStats.DNSStats#packets_inspected}.
   */
  public DnsStatsBuilder setPacketsInspected(Long packets_inspected) {
    this.packetsInspected = packets_inspected;
    return this;
  }

  /**
   * Sets the value of {@link metrics.SafeBrowsingNetworkStats.DNSStats#servers}.
   */
  public DnsStatsBuilder setServers(List<SafeBrowsingNetworkStats.DNSStats.DNSServer> servers) {
    // The list setters go through Wire's checkForNulls, which rejects a null list or a null
    // element; the Long setters accept null.
    this.servers = Message.Builder.checkForNulls(servers);
    return this;
  }

  @Override
  public SafeBrowsingNetworkStats.DNSStats build() {
    // Every call makes a new DNSStats from the builder's current field values.
    return new SafeBrowsingNetworkStats.DNSStats(this);
  }

  /**
   * Sets the value of {@link metrics.SafeBrowsingNetworkStats.DNSStats#hostnames_extracted}.
   */
  public DnsStatsBuilder setHostnamesExtracted(Long hostnamesExtracted) {
    this.hostnamesExtracted = hostnamesExtracted;
    return this;
  }

  /**
   * Sets the value of {@link metrics.SafeBrowsingNetworkStats.DNSStats#private_dns_sessions}.
   */
  public DnsStatsBuilder setPrivateDnsSessions(List<SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession> privateDnsSessions) {
    this.privateDnsSessions = Message.Builder.checkForNulls(privateDnsSessions);
    return this;
  }

  /**
   * Sets the value of {@link metrics.SafeBrowsingNetworkStats.DNSStats#queries_blocked}.
   */
  public DnsStatsBuilder setQueriesBlocked(Long queriesBlocked) {
    this.queriesBlocked = queriesBlocked;
    return this;
  }
}
