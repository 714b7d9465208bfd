package app.support;

import io.swagger.client.model.CustomerMobileVerificationStatusResponse;

/**
 * Posted by VerifyStatusCallback: the mobile-verification status, or (message constructor) the
 * error, with the response left null.
 */
public class VerifyStatusResult extends NamedBase {
    private CustomerMobileVerificationStatusResponse response;

    public VerifyStatusResult(CustomerMobileVerificationStatusResponse response) {
        this.response = response;
    }

    public VerifyStatusResult(String message) {
        super(message);
    }

    public CustomerMobileVerificationStatusResponse getResponse() {
        return response;
    }
}
