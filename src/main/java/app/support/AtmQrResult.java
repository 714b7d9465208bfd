/*
 * Carries an ATM QR outcome, either as an event type handed to NamedBase or as an active flag
 * paired with a QR code.
 */
package app.support;

import io.swagger.client.model.ATMQR;

public class AtmQrResult extends NamedBase {

    private boolean active;
    private ATMQR qrCode;

    /**
     * Leaves active false and qrCode null; only the event type is recorded.
     */
    public AtmQrResult(String eventType) {
        super(eventType);
    }

    public AtmQrResult(boolean active, ATMQR qrCode) {
        this.active = active;
        this.qrCode = qrCode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getActive() {
        return active;
    }

    public ATMQR getQrCode() {
        return qrCode;
    }
}
