/*
 * Fluent builder contract whose setters return the builder for chaining. Deprecated legacy getters
 * sit beside the current request-data and reference getters.
 */
package app.support;

import io.netty.handler.codec.http.HttpMethod;

public interface PaymentRequestBuilder extends RequestOptions2, LegacyProvider {
    HttpMethod getRequestData();


    @Deprecated
    HttpMethod getLegacyRequestData();
    String getReference();

    @Deprecated
    String getLegacyReference();

    PaymentRequestBuilder setRequestData(HttpMethod paymentRequestData);

    PaymentRequestBuilder withSettings(HttpVersion options);
    PaymentRequestBuilder withReference(String reference);
}
