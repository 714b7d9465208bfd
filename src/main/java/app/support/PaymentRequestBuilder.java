package app.support;

import app.support.bck;

public interface PaymentRequestBuilder extends RequestOptions2 {
    ScanListener getRequestData();


    @Deprecated
    ScanListener getLegacyRequestData();
    String getReference();

    @Deprecated
    String getLegacyReference();

    /**
     * Setters return the builder so calls can be chained.
     */
    PaymentRequestBuilder setRequestData(ScanListener paymentRequestData);

    PaymentRequestBuilder withSettings(bck options);
    PaymentRequestBuilder withReference(String reference);
}
