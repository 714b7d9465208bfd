/*
 * Exception that carries either an OptOutCloseWalletValidateResponse or a plain message;
 * getResponse returns null when it was built from a message.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutCloseWalletValidateResponse

class WalletCloseValidationException : AppException {
    private var response: OptOutCloseWalletValidateResponse? = null

    constructor(response: OptOutCloseWalletValidateResponse?) : super() {
        this.response = response
    }

    constructor(message: String?) : super(message)

    fun getResponse(): OptOutCloseWalletValidateResponse? {
        return this.response
    }
}
