/*
 * Response holder that extends NamedBase with an active flag, a Customer and a Csc. One
 * constructor fills the customer and the flag. The other passes only a name to the superclass,
 * leaving customer null and active false. Nothing in this class sets csc.
 */
package app.support;

import io.swagger.client.model.Csc;
import io.swagger.client.model.Customer;

public class CustomerResponse extends NamedBase {
    private boolean active;
    private Customer customer;
    private Csc csc;

    public CustomerResponse(Customer customer, boolean active) {
        this.customer = customer;
        this.active = active;
    }

    public CustomerResponse(String name) {
        super(name);
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public boolean isActive() {
        return active;
    }

    public Customer getCustomer() {
        return customer;
    }

    public Csc getCsc() {
        return csc;
    }
}
