/*
 * Wraps the activation API: activateCard puts the card id, null included, into an
 * ActivateCardRequestBody and returns the service result cast to Flow<CardIvrCallInfo>.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardRequestBody

class CardActivationRepository(
    private val service: CreditCardActivationApi
) {
    @Suppress("UNCHECKED_CAST")
    fun activateCard(cardId: Int?) = service.activate(
        ActivateCardRequestBody(
            cardId
        )
    ) as Flow<CardIvrCallInfo>
}
