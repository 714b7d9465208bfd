/*
 * Mutable request holding an HTTP method and a reference string on top of a versioned base request
 * with headers. Each constructor chains into the headers form, which null-checks both fields. The
 * setters repeat those checks and return this for chaining. Equality and hashing compare the
 * method exactly and the reference without case, then defer to the base class. toString delegates
 * formatting to MessageFormatter.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaders;

public class ConfigurableRequest2 extends BaseRequest3 implements PaymentRequestBuilder {
    private static final int RESERVED = 0;
    private HttpMethod target;
    private String host;

    static {
        ClassRegistry.register(ConfigurableRequest2.class, 1928);
    }

    public ConfigurableRequest2(HttpVersion httpVersion, HttpMethod requestData, String reference) {
        // Without explicit options, the headers come from the bounded default TextOptions.
        this(httpVersion, requestData, reference, TextOptions.getBounded().getSecond());
    }

    public ConfigurableRequest2(HttpVersion httpVersion, HttpMethod requestData, String reference,
            PairProvider options) {
        // Only the second element of the supplied options is used, as the headers.
        this(httpVersion, requestData, reference, options.getSecond());
    }

    public ConfigurableRequest2(HttpVersion httpVersion, HttpMethod requestData, String reference,
            HttpHeaders headers) {
        super(httpVersion, headers);
        target = Preconditions2.checkNotNull(requestData, StringTable.decode(74792));
        host = (String) Preconditions2.checkNotNull((Object) reference, StringTable.decode(74793));
    }

    @Deprecated
    public ConfigurableRequest2(HttpVersion httpVersion, HttpMethod requestData, String reference,
            boolean validateRequestValues) {
        // The validation flag is applied to the bounded TextOptions through withMode before
        // delegating.
        this(httpVersion, requestData, reference, TextOptions.getBounded().withMode(validateRequestValues));
    }

    @Override
    public HttpMethod getRequestData() {
        return target;
    }

    @Override
    public PaymentRequestBuilder setRequestData(HttpMethod requestData) {
        // A null method is rejected here as in the constructor, so target is never null after a
        // successful call.
        target = Preconditions2.checkNotNull(requestData, StringTable.decode(74794));
        return this;
    }

    @Override
    public PaymentRequestBuilder withSettings(HttpVersion headers) {
        super.withSettings(headers);
        return this;
    }

    @Override
    public PaymentRequestBuilder withReference(String reference) {
        host = (String) Preconditions2.checkNotNull((Object) reference, StringTable.decode(74795));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConfigurableRequest2)) {
            return false;
        }
        ConfigurableRequest2 other = (ConfigurableRequest2) obj;
        // The reference compares with equalsIgnoreCase, so "abc" and "ABC" match. The base-class
        // check runs last, only after the cheaper field checks pass.
        return getRequestData().equals(other.getRequestData())
                && getReference().equalsIgnoreCase(other.getReference()) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-based combination of the method hash, a case-insensitive reference hash and the base
        // hash. Hashing the reference without case keeps equal objects with differently cased
        // references on the same hash.
        result = 31 * result + target.hashCode();
        result = 31 * result + HashCompareUtil.hashIgnoreCase(host);
        return 31 * result + super.hashCode();
    }

    @Override
    @Deprecated
    public HttpMethod getLegacyRequestData() {
        return getRequestData();
    }

    @Override
    public String getReference() {
        return host;
    }

    @Override
    @Deprecated
    public String getLegacyReference() {
        return getReference();
    }

    @Override
    public String toString() {
        // Pre-sizes the builder to 256 characters and lets MessageFormatter append the request's
        // fields.
        return MessageFormatter.appendTo(new StringBuilder(256), this).toString();
    }
}
