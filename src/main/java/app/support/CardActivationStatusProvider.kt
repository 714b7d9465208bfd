/*
 * Builds an activation request from the message and returns the repository's result as a flow of
 * IvrCallState2, using an unchecked cast.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardStatusRequestBody

class CardActivationStatusProvider(
    private val repository: CreditCardActivationApi
) {
    @Suppress("UNCHECKED_CAST")
    fun activateCardStatus(message: String) =
        repository.activate(ActivateCardStatusRequestBody(message)) as Flow<IvrCallState2>
}
