/*
 * Exception type built either from a message, which leaves payments null, or from a list of
 * BusinessPayment objects.
 */
package app.support;

import io.swagger.client.model.BusinessPayment;

import java.util.List;

public class BusinessPaymentsException extends NamedBase {

    private List<BusinessPayment> payments;

    public BusinessPaymentsException(String s) {
        super(s);
    }

    /**
     * The list reference is stored as given, not copied, and NamedBase's no-argument constructor
     * is used.
     */
    public BusinessPaymentsException(List<BusinessPayment> payments) {
        this.payments = payments;
    }

    public List<BusinessPayment> getPayments() {
        return payments;
    }

}
