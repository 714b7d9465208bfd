/*
 * ServiceException that can carry a KYCV2Response; the response stays null unless given to the
 * constructor or the setter, and the message constructor leaves it unset.
 */
package app.support;

import io.swagger.client.model.KYCV2Response;

public class KycException extends ServiceException {

    private KYCV2Response kycResponse;

    public KycException() {
    }

    public KycException(KYCV2Response kycResponse) {
        this.kycResponse = kycResponse;
    }

    public KycException(String message) {
        super(message);
    }

    public KYCV2Response getKycResponse() {
        return kycResponse;
    }

    public void setKycResponse(KYCV2Response kycResponse) {
        this.kycResponse = kycResponse;
    }
}
