/*
 * Result holder built in one of three ways: a QR code with its index, an error message passed to
 * NamedBase, or an enabled flag; fields a constructor skips stay null, 0 or false.
 */
package app.support;

import io.swagger.client.model.ATMQR;

public class QrCodeResult extends NamedBase {

    private ATMQR qrCode;
    private int index;
    private boolean enabled;

    public QrCodeResult(ATMQR QRCode, int index) {
        this.qrCode = QRCode;
        this.index = index;
    }

    public QrCodeResult(String errMes) {
        super(errMes);
    }

    public QrCodeResult(boolean enabled) {
        this.enabled = enabled;
    }

    public ATMQR getQrCode() {
        return qrCode;
    }

    public int getIndex() {
        return index;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
