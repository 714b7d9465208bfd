/*
 * Wire builder for TLSStats with three Long fields. The copying constructor loads them from an
 * existing message, the setters chain, and build hands the builder to the TLSStats constructor.
 * Fields that are never set stay null.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

public final class TLSStatsBuilder extends Message.Builder<SafeBrowsingNetworkStats.TLSStats> {
    public Long connectionsInspected;

    public Long hostnamesExtracted;

    public Long blockedConnections;

    public TLSStatsBuilder() {
    }

    public TLSStatsBuilder(SafeBrowsingNetworkStats.TLSStats message) {
        super(message);

        // A null message leaves all three fields null after the superclass constructor has run.
        if (message == null) {
            return;
        }

        this.connectionsInspected = message.tls_connections_inspected;
        this.hostnamesExtracted = message.tls_hostnames_extracted;
        // This field is filled from the message's http_tls_connections_blocked value.
        this.blockedConnections = message.http_tls_connections_blocked;
    }

    public TLSStatsBuilder hostnamesExtracted(Long hostnamesExtracted) {
        this.hostnamesExtracted = hostnamesExtracted;
        return this;
    }

    @Override
    public final SafeBrowsingNetworkStats.TLSStats build() {
        return new SafeBrowsingNetworkStats.TLSStats(this);
    }

    public TLSStatsBuilder connectionsInspected(Long connectionsInspected) {
        this.connectionsInspected = connectionsInspected;
        return this;
    }

    public TLSStatsBuilder blockedConnections(Long blockedConnections) {
        this.blockedConnections = blockedConnections;
        return this;
    }
}
