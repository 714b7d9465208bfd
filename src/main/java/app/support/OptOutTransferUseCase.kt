/*
 * Wraps one repository call: an amount entry becomes an opt-out local-transfer confirm request,
 * and the repository's flow is returned as is.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest

import kotlinx.coroutines.flow.Flow

class OptOutTransferUseCase(private val repository: OptOutTransferApi) {
    /**
     * Fields are passed by position, so code, label and amount must match the request
     * constructor's order.
     */
    fun confirmTransfer(entry: AmountEntry): Flow<*> = repository.confirmLocalTransfer(
        OptOutLocalTransferConfirmRequest(
            entry.code, entry.label, entry.amount
        )
    )
}
