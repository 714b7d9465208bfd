package app.support;

import io.swagger.client.model.Customer;

/**
 * Outcome of a registration: the registered customer, or the error name.
 */
public class LoginEvent extends NamedBase {
    private Customer response;

    public LoginEvent(Customer response) {
        this.response = response;
    }

    public LoginEvent(String error) {
        super(error);
    }

    public LoginEvent(String error, Boolean flag) {
        super(error);
    }

    public Customer getResponse() {
        return response;
    }
}
