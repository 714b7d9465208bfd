/*
 * Wraps a PaymentRequestBuilder and forwards every call to it, so all state lives in the delegate.
 * Fluent setters return this wrapper instead of the delegate's return value, which keeps chained
 * calls on the wrapper. Some getters read a differently named delegate getter: getRequestConfig
 * reads getHeaders and getSettings reads getVersion.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

import io.netty.handler.codec.http.HttpHeaders;

public class DelegatingBuilder implements PaymentRequestBuilder {

    private final PaymentRequestBuilder delegate;

    DelegatingBuilder(PaymentRequestBuilder delegate) {
        this.delegate = delegate;
    }

    @Override
    public HttpHeaders getRequestConfig() {
        // Headers come straight from the delegate on each call; nothing is stored here.
        return delegate.getHeaders();
    }

    @Override
    public HttpMethod getRequestData() {
        return delegate.getRequestData();
    }

    @Override
    public PaymentRequestBuilder setRequestData(HttpMethod requestData) {
        delegate.setRequestData(requestData);
        // The delegate's return value is dropped, and returning this keeps further chained calls
        // going through the wrapper.
        return this;
    }

    @Override
    public PaymentRequestBuilder withSettings(HttpVersion headers) {
        delegate.withSettings(headers);
        return this;
    }

    @Override
    public void setState(SignalResult s) {
        delegate.setState(s);
    }

    @Override
    public PaymentRequestBuilder withReference(String s) {
        delegate.withReference(s);
        return this;
    }

    @Override
    @Deprecated
    public SignalResult getSignal() {
        return delegate.getSignal();
    }

    @Override
    public HttpVersion getSettings() {
        return delegate.getVersion();
    }

    /**
     * getLegacyRequestData, getLegacyReference and getLegacySettings read the same delegate getters
     * as getRequestData, getReference and getVersion.
     */
    @Override
    public HttpMethod getLegacyRequestData() {
        return delegate.getRequestData();
    }

    @Override
    public String getReference() {
        return delegate.getReference();
    }

    @Override
    public String getLegacyReference() {
        return delegate.getReference();
    }

    @Override
    public SignalResult getState() {
        return delegate.getState();
    }

    @Override
    public HttpVersion getLegacySettings() {
        return delegate.getVersion();
    }
}
