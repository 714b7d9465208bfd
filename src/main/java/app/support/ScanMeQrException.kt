/*
 * Carries either a scan-me QR model, built with no message, or a message with the model left null.
 */
package app.support

import io.swagger.client.models.GameCenterScanMeQr

class ScanMeQrException : NamedBase {
    var scanMeQr: GameCenterScanMeQr? = null

    constructor(scanMeQr: GameCenterScanMeQr) : super() {
        this.scanMeQr = scanMeQr
    }

    constructor(message: String?) : super(message)
}
