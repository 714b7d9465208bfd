package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardRequestBody

class CardActivationRepository(
    private val service: CreditCardActivationApi
) {
    /**
     * A null cardId is passed into the request body unchanged.
     */
    fun activateCard(cardId: Int?) = service.activate(
        ActivateCardRequestBody(
            cardId
        )
    )
}
