package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardStatusRequestBody

class CardActivationStatusProvider(
    private val repository: CreditCardActivationApi
) {
    /**
     * The message goes unchanged into the activation request body.
     */
    fun activateCardStatus(message: String) =
        repository.activate(requestBody = ActivateCardStatusRequestBody(message))
}
