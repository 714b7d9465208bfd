/*
 * Maps each OptOutApi endpoint onto the OptOutTransferDataSource contract, one method per call,
 * handing each call to the inherited flowCall as a lambda and returning its Flow. flowCall
 * therefore decides when and how the API call runs. The class keeps no fields besides api, and it
 * forwards request objects to the API exactly as it receives them.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest

import kotlinx.coroutines.flow.Flow

/**
 * Each method wraps one CardsApi call in flowCall and exposes the result as Any?, so
 * consumers must check the response type themselves.
 */
class OptOutTransferRepository(private val api: OptOutApi) : BaseApiRepository(), OptOutTransferDataSource {

    /**
     * The status comes from the local-transfer info endpoint, not from a call that is specific to
     * status.
     */
    override fun fetchStatus(): Flow<Any?> {
        return flowCall { api.getLocalTransferInfo() }
    }

    override fun submitBankCustomerContactTransfer(request: OptOutContactTransferBankCustomerContactRequest): Flow<Any?> {
        return flowCall { api.submitContactTransferBankCustomer(request) }
    }

    override fun validateContactTransfer(request: OptOutContactTransferValidateRequest): Flow<Any?> {
        return flowCall { api.validateContactTransfer(request) }
    }

    /**
     * The IVR status check and the confirm call both take request objects built by the caller.
     * Nothing here links one call to the other.
     */
    override fun checkLocalTransferIvrStatus(request: OptOutLocalTransferCheckIVRStatusRequest): Flow<Any?> {
        return flowCall { api.checkLocalTransferIvrStatus(request) }
    }

    override fun confirmLocalTransfer(request: OptOutLocalTransferConfirmRequest): Flow<Any?> {
        return flowCall { api.confirmLocalTransfer(request) }
    }

    override fun requestLocalTransferAnotherCall(request: OptOutLocalTransferRequestAnotherCallRequest): Flow<Any?> {
        return flowCall { api.requestAnotherLocalTransferCall(request) }
    }

    override fun validateLocalTransfer(request: OptOutLocalTransferValidateRequest): Flow<Any?> {
        return flowCall { api.validateLocalTransfer(request) }
    }

    /**
     * transactionId is passed straight through, with no blank or format check at this level.
     */
    override fun fetchTransaction(transactionId: String): Flow<Any?> {
        return flowCall { api.getTransactionDetail(transactionId) }
    }

    /**
     * History is read from the contact-transfer info endpoint, the counterpart of the
     * local-transfer info that fetchStatus uses.
     */
    override fun fetchHistory(): Flow<Any?> {
        return flowCall { api.getContactTransferInfo() }
    }
}
