/*
 * Exception carrying an optional CustomerDetail; the message constructor leaves it unset, so
 * getCustomer then returns null.
 */
package app.support;

import io.swagger.client.model.CustomerDetail;

public class CustomerDetailException extends NamedBase {

    private CustomerDetail customer;

    public CustomerDetailException(CustomerDetail customer) {
        this.customer = customer;
    }

    public CustomerDetailException(String message) {
        super(message);
    }
    public CustomerDetail getCustomer() {
        return customer;
    }
}
