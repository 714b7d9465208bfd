/*
 * Exception built either from a message or from a CustomerPaymentInquiry, which getInquiry
 * returns; the message constructor leaves the inquiry null.
 */
package app.support;

import io.swagger.client.model.CustomerPaymentInquiry;

public class PaymentInquiryException extends NamedBase {
    private CustomerPaymentInquiry inquiry;

    public PaymentInquiryException(String message) {
        super(message);
    }

    public PaymentInquiryException(CustomerPaymentInquiry inquiry) {
        this.inquiry = inquiry;
    }

    public CustomerPaymentInquiry getInquiry() {
        return inquiry;
    }
}
