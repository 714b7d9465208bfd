/*
 * Copies an ItemsWrapper's items into an array, wraps them in an opt-out bank customer-contact
 * request, and returns the API's Flow.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest
import kotlinx.coroutines.flow.Flow

class OptOutContactTransfer(private val api: OptOutTransferApi) {
    fun transferOptOut(wrapper: ItemsWrapper): Flow<*> =
        api.submitCustomerContact(
            OptOutContactTransferBankCustomerContactRequest(
                wrapper.items.toTypedArray(),
            ),
        )
}
