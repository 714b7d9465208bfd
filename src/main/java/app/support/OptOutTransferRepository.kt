package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest

import kotlinx.coroutines.flow.Flow

/**
 * Each method wraps one CardsApi call in toCallbackFlow and exposes the result as Any?, so
 * consumers must check the response type themselves.
 */
class OptOutTransferRepository(private val api: CardsApi) : BaseApiRepository(), OptOutTransferDataSource {

    /**
     * Takes no request; reads the local transfer info, unlike fetchHistory.
     */
    override fun fetchStatus(): Flow<Any?> {
        return toCallbackFlow { api.getLocalTransferInfo() }
    }

    override fun submitBankCustomerContactTransfer(request: OptOutContactTransferBankCustomerContactRequest): Flow<Any?> {
        return toCallbackFlow { api.submitContactTransferBankCustomer(request) }
    }

    override fun validateContactTransfer(request: OptOutContactTransferValidateRequest): Flow<Any?> {
        return toCallbackFlow { api.validateContactTransfer(request) }
    }

    override fun checkLocalTransferIvrStatus(request: OptOutLocalTransferCheckIVRStatusRequest): Flow<Any?> {
        return toCallbackFlow { api.checkLocalTransferIvrStatus(request) }
    }

    override fun confirmLocalTransfer(request: OptOutLocalTransferConfirmRequest): Flow<Any?> {
        return toCallbackFlow { api.confirmLocalTransfer(request) }
    }

    override fun requestLocalTransferAnotherCall(request: OptOutLocalTransferRequestAnotherCallRequest): Flow<Any?> {
        return toCallbackFlow { api.requestAnotherLocalTransferCall(request) }
    }

    override fun validateLocalTransfer(request: OptOutLocalTransferValidateRequest): Flow<Any?> {
        return toCallbackFlow { api.validateLocalTransfer(request) }
    }

    /**
     * transactionId is passed through unchanged; no blank check is made here.
     */
    override fun fetchTransaction(transactionId: String): Flow<Any?> {
        return toCallbackFlow { api.getTransactionDetail(transactionId) }
    }

    /**
     * History comes from the contact transfer info call, not the local transfer call used by
     * fetchStatus.
     */
    override fun fetchHistory(): Flow<Any?> {
        return toCallbackFlow { api.getContactTransferInfo() }
    }
}
