/*
 * A mutable Wire builder for a DomainResolutionTime message. Its fields are filled through chained
 * setters or copied from an existing message, and build passes the builder itself to the message
 * constructor. Because the Integer fields are boxed, an unset value stays null instead of 0.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.DomainResolutionTime;
import metrics.SafeBrowsingErrorType;

public final class DomainResolutionTimeBuilder extends Message.Builder<DomainResolutionTime> {
    public String domainName;

    public Integer connectionTime;

    public Integer dnsRtt;

    public String protocolName;

    public String tlsVersion;

    public SafeBrowsingErrorType errorCode;

    public String errorDescription;

    public DomainResolutionTimeBuilder() {
    }

    /**
     * After super(message), a null message returns early, so every field stays null just as with
     * the no-argument constructor.
     */
    public DomainResolutionTimeBuilder(DomainResolutionTime message) {
        super(message);
        if (message == null) {
            return;
        }
        this.errorCode = message.error_code;
        this.errorDescription = message.error_description;
        this.domainName = message.domain_name;
        this.connectionTime = message.connection_time;
        this.dnsRtt = message.dns_rtt;
        this.protocolName = message.protocol_name;
        this.tlsVersion = message.tls_version;
    }

    /**
     * Each setter returns this so that calls can chain; none of them checks its value, so passing
     * null clears a field.
     */
    public DomainResolutionTimeBuilder setDomainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    public DomainResolutionTimeBuilder setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
        return this;
    }

    public DomainResolutionTimeBuilder setProtocolName(String protocolName) {
        this.protocolName = protocolName;
        return this;
    }

    public DomainResolutionTimeBuilder setErrorCode(SafeBrowsingErrorType errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public DomainResolutionTimeBuilder setDnsRtt(Integer dnsRtt) {
        this.dnsRtt = dnsRtt;
        return this;
    }

    public DomainResolutionTimeBuilder setTlsVersion(String tlsVersion) {
        this.tlsVersion = tlsVersion;
        return this;
    }

    public DomainResolutionTimeBuilder setConnectionTime(Integer connectionTime) {
        this.connectionTime = connectionTime;
        return this;
    }

    @Override
    public DomainResolutionTime build() {
        return new DomainResolutionTime(this);
    }
}
