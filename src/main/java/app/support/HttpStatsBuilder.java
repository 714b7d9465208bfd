/*
 * Collects the two counters of a Wire HTTPStats message in public fields and hands itself to the
 * HTTPStats constructor in build(). Setters store the value, null included, and return this for
 * chaining.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

public final class HttpStatsBuilder
        extends Message.Builder<SafeBrowsingNetworkStats.HTTPStats> {
    public Long connectionsInspected;

    public Long urlsExtracted;

    public HttpStatsBuilder() {
    }

    public HttpStatsBuilder(SafeBrowsingNetworkStats.HTTPStats message) {
        super(message);
        // super(message) runs first; a null message then leaves both counters null rather than
        // throwing.
        if (message == null) return;
        this.connectionsInspected = message.connections_inspected;
        this.urlsExtracted = message.urls_extracted;
    }

    public HttpStatsBuilder setConnectionsInspected(Long connections_inspected) {
        this.connectionsInspected = connections_inspected;
        return this;
    }

    @Override
    public SafeBrowsingNetworkStats.HTTPStats build() {
        return new SafeBrowsingNetworkStats.HTTPStats(this);
    }

    public HttpStatsBuilder setUrlsExtracted(Long urls_extracted) {
        this.urlsExtracted = urls_extracted;
        return this;
    }
}
