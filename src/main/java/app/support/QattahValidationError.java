/*
 * An exception that carries either a payment validation response or a message. The message
 * constructor leaves the validation null, so getValidation may return null.
 */
package app.support;

import io.swagger.client.model.ValidateQattahPaymentResponse;

public class QattahValidationError extends ServiceException{

     private ValidateQattahPaymentResponse validation;

    public QattahValidationError(ValidateQattahPaymentResponse validation) {
        this.validation = validation;
    }

    public QattahValidationError(String message) {
        super(message);
    }

    public ValidateQattahPaymentResponse getValidation() {
        return validation;
    }
}
