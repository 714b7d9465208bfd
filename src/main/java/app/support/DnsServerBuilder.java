/*
 * Wire builder for DNS server stats messages: fields are set directly or through setters that
 * return this for chaining, and build passes the builder to the message constructor.
 */
package app.support;

import com.squareup.wire.Message;

import java.util.List;

import metrics.SafeBrowsingNetworkStats;

public final class DnsServerBuilder extends Message.Builder<SafeBrowsingNetworkStats.DNSStats.DNSServer> {
    public String address;
    public List<SafeBrowsingNetworkStats.DNSStats.DNSServer.DNSServerEndpointStats> endpointStats;

    public DnsServerBuilder() {
    }

    public DnsServerBuilder(SafeBrowsingNetworkStats.DNSStats.DNSServer dNSServer) {
        super(dNSServer);
        // A null message leaves address and endpointStats null.
        if (dNSServer == null) {
            return;
        }
        this.address = dNSServer.address;
        this.endpointStats = SafeBrowsingNetworkStats.DNSStats.DNSServer.copyEndpointStats(dNSServer.endpoint_stats);
    }

    public DnsServerBuilder setAddress(String str) {
        this.address = str;
        return this;
    }

    public DnsServerBuilder setEndpointStats(List<SafeBrowsingNetworkStats.DNSStats.DNSServer.DNSServerEndpointStats> list) {
        // Wire's null check runs here, so a list holding a null element is rejected with
        // NullPointerException at set time rather than at build.
        this.endpointStats = Message.Builder.checkForNulls(list);
        return this;
    }

    @Override // com.squareup.wire.Message.Builder
    public SafeBrowsingNetworkStats.DNSStats.DNSServer build() {
        return new SafeBrowsingNetworkStats.DNSStats.DNSServer(this);
    }
}
