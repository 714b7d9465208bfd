/*
 * Wire builder for PrivateDnsSession messages. The copy constructor seeds both fields from an
 * existing message and leaves them null when given null; the setters assign and return this so
 * calls can be chained. build hands this builder to the message constructor, so the fields must be
 * set before calling it.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingNetworkStats;

public final class PrivateDnsSessionBuilder extends Message.Builder<SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession> {
    public SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession.PrivateDnsSetting privateDnsSetting;

    public String serverHostname;

    public PrivateDnsSessionBuilder() {
    }

    public PrivateDnsSessionBuilder(SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession message) {
        super(message);
        if (message == null) {
            return;
        }
        this.privateDnsSetting = message.private_dns_setting;
        this.serverHostname = message.server_hostname;
    }

    public PrivateDnsSessionBuilder setServerHostname(String serverHostname) {
        this.serverHostname = serverHostname;
        return this;
    }

    public PrivateDnsSessionBuilder setPrivateDnsSetting(SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession.PrivateDnsSetting privateDnsSetting) {
        this.privateDnsSetting = privateDnsSetting;
        return this;
    }

    @Override
    public SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession build() {
        return new SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession(this);
    }
}
