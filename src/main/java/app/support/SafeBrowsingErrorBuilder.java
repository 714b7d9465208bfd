/*
 * Wire builder for SafeBrowsingError: fields are filled from an existing message or through
 * chained setters, and build passes the builder itself to the message constructor.
 */
package app.support;

import com.squareup.wire.Message;

import metrics.SafeBrowsingError;
import metrics.SafeBrowsingErrorType;

public final class SafeBrowsingErrorBuilder extends Message.Builder<SafeBrowsingError> {
    /**
     * Each field stays null until it is copied or set.
     */
    public Integer count;
    public String details;
    public SafeBrowsingErrorType errorType;
    public String encryptedDnsUrl;
    public String servingTierHostname;
    public String servingTierIp;

    public SafeBrowsingErrorBuilder() {
    }

    public SafeBrowsingErrorBuilder(SafeBrowsingError message) {
        super(message);
        // A null message leaves every field null; otherwise each field is copied, with errorType
        // taken from the message's type field.
        if (message != null) {
            this.errorType = message.type;
            this.details = message.details;
            this.servingTierHostname = message.serving_tier_hostname;
            this.servingTierIp = message.serving_tier_ip;
            this.count = message.count;
            this.encryptedDnsUrl = message.encrypted_dns_url;
        }
    }

    @Override
    public SafeBrowsingError build() {
        return new SafeBrowsingError(this);
    }

    /**
     * Each setter assigns one field and returns this so calls chain, as in new
     * SafeBrowsingErrorBuilder().setCount(3).setDetails(d).build().
     */
    public SafeBrowsingErrorBuilder setCount(Integer count) {
        this.count = count;
        return this;
    }

    public SafeBrowsingErrorBuilder setDetails(String details) {
        this.details = details;
        return this;
    }

    public SafeBrowsingErrorBuilder setEncryptedDnsUrl(String encrypted_dns_url) {
        this.encryptedDnsUrl = encrypted_dns_url;
        return this;
    }

    public SafeBrowsingErrorBuilder setErrorType(SafeBrowsingErrorType type) {
        this.errorType = type;
        return this;
    }

    public SafeBrowsingErrorBuilder setServingTierHostname(String serving_tier_hostname) {
        this.servingTierHostname = serving_tier_hostname;
        return this;
    }

    public SafeBrowsingErrorBuilder setServingTierIp(String serving_tier_ip) {
        this.servingTierIp = serving_tier_ip;
        return this;
    }
}
