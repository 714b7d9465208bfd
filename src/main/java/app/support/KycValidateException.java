/*
 * An exception that carries either a KYCV2ValidateResponse from validation or a plain message.
 */
package app.support;

import io.swagger.client.model.KYCV2ValidateResponse;

public class KycValidateException extends ServiceException {
    private KYCV2ValidateResponse validateResponse;

    public KycValidateException(KYCV2ValidateResponse response) {
        this.validateResponse = response;
    }

    public KycValidateException(String message) {
        super(message);
    }

    /**
     * Returns null when the exception was built with the message constructor.
     */
    public KYCV2ValidateResponse getValidateResponse() {
        return this.validateResponse;
    }
}
