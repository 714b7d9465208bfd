/*
 * Result holder with either an error message, passed to NamedBase, or a list of customer payment
 * codes. After the error constructor, getPaymentCodes returns null.
 */
package app.support;

import io.swagger.client.model.CustomerPaymentCode;

import java.util.List;

public class PaymentCodesResult extends NamedBase {
    private List<CustomerPaymentCode> paymentCodes;

    public PaymentCodesResult(String error) {
        super(error);
    }

    public PaymentCodesResult(List<CustomerPaymentCode> log) {
        this.paymentCodes = log;
    }

    public List<CustomerPaymentCode> getPaymentCodes() {
        return this.paymentCodes;
    }
}
