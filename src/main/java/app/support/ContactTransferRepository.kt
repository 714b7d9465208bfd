package app.support

import io.swagger.client.model.GenesysCallRequest
import io.swagger.client.model.TransactionDetail
import io.swagger.client.model.TransactionStatusResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The contact-transfer calls the wallet screens make (the call-back request, the transfer's status
 * and detail), each one flow; TransferFlowRepository serves them.
 */
interface ContactTransferRepository {
    fun getCallFlow(request: GenesysCallRequest): Flow<Response<Unit>>

    fun getPaymentFlow(paymentReference: String?): Flow<TransactionStatusResponse>

    fun getTransactionFlow(transactionId: String): Flow<TransactionDetail>

    fun getReceiptFlow(paymentReference: String?): Flow<TransactionStatusResponse>
}
