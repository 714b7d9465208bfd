package app.support;

import io.netty.handler.codec.http.HttpMethod;

import app.support.bck;

public interface PaymentRequestBuilder extends RequestOptions2 {
    HttpMethod getRequestData();


    @Deprecated
    HttpMethod getLegacyRequestData();
    String getReference();

    @Deprecated
    String getLegacyReference();

    /**
     * Setters return the builder so calls can be chained.
     */
    PaymentRequestBuilder setRequestData(HttpMethod paymentRequestData);

    PaymentRequestBuilder withSettings(bck options);
    PaymentRequestBuilder withReference(String reference);
}
