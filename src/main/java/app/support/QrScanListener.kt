package app.support

import io.swagger.client.model.CustomerAccount

/** Told what the [QrScanView] read and which of its buttons was tapped. */
interface QrScanListener {
    fun onQRCodeRead(source: Int, text: String, customerAccount: CustomerAccount?, type: String)

    fun onSelectQRCodeImageButtonClicked(customerAccount: CustomerAccount?)

    fun onPhoneNumberHintClicked()
}
