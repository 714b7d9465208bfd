/*
 * Carries an optional Customer and an enabled flag on an exception-typed event. The constructors
 * take a message, a customer, or a customer with the flag, and enabled stays false unless it is
 * passed in or set later.
 */
package app.support;

import io.swagger.client.model.Customer;

public class CustomerEvent extends ServiceException {
    private Customer customer;
    private boolean enabled;

    public CustomerEvent() {
    }

    /**
     * The message-only form leaves customer null, so callers of getCustomer must handle null.
     */
    public CustomerEvent(String msg) {
        super(msg);
    }

    public CustomerEvent(Customer customer) {
        this.customer = customer;
    }

    public CustomerEvent(Customer customer, boolean enabled) {
        this.customer = customer;
        this.enabled = enabled;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
