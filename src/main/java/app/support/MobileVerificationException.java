/*
 * Service exception carrying either a mobile verification response or a message; the message
 * constructor leaves the response null, so getResponse may return null.
 */
package app.support;

import io.swagger.client.model.CustomerMobileVerificationExecuteResponse;

public class MobileVerificationException extends ServiceException {

    private CustomerMobileVerificationExecuteResponse response;

    public MobileVerificationException(CustomerMobileVerificationExecuteResponse response) {
        this.response = response;
    }

    public MobileVerificationException(String message) {
        super(message);
    }

    public CustomerMobileVerificationExecuteResponse getResponse() { return response; }
}
