package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest

import kotlinx.coroutines.flow.Flow

/**
 * The opt-out transfer calls as OptOutTransferRepository serves them, one untyped flow each.
 */
interface OptOutTransferDataSource {
    fun fetchStatus(): Flow<Any?>
    fun submitBankCustomerContactTransfer(request: OptOutContactTransferBankCustomerContactRequest): Flow<Any?>
    fun validateContactTransfer(request: OptOutContactTransferValidateRequest): Flow<Any?>
    fun checkLocalTransferIvrStatus(request: OptOutLocalTransferCheckIVRStatusRequest): Flow<Any?>
    fun confirmLocalTransfer(request: OptOutLocalTransferConfirmRequest): Flow<Any?>
    fun requestLocalTransferAnotherCall(request: OptOutLocalTransferRequestAnotherCallRequest): Flow<Any?>
    fun validateLocalTransfer(request: OptOutLocalTransferValidateRequest): Flow<Any?>
    fun fetchTransaction(transactionId: String): Flow<Any?>
    fun fetchHistory(): Flow<Any?>
}
