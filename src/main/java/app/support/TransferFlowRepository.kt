/*
 * Implements ContactTransferRepository on top of ContactTransferStatusApi. It exposes a Genesys
 * call request, a payment status lookup, a transaction detail lookup and an opt-out status lookup.
 */
package app.support

import io.swagger.client.model.GenesysCallRequest

/**
 * Each method wraps exactly one dataSource call in flowCall and returns that flow.
 */
class TransferFlowRepository(
    private val dataSource: ContactTransferStatusApi
) : BaseApiRepository(), ContactTransferRepository {
    override fun getCallFlow(request: GenesysCallRequest) = flowCall { dataSource.requestGenesysCall(request) }

    /**
     * A null paymentReference is passed to the API as it is.
     */
    override fun getPaymentFlow(paymentReference: String?) = flowCall {
        dataSource.getTransactionStatus(
            paymentReference
        )
    }

    override fun getTransactionFlow(transactionId: String) = flowCall {
        dataSource.getTransactionDetail(
            transactionId
        )
    }

    /**
     * This uses the opt-out status endpoint, while getPaymentFlow uses the regular one, although
     * both take the same kind of payment reference.
     */
    override fun getReceiptFlow(paymentReference: String?) = flowCall {
        dataSource.getOptOutTransactionStatus(
            paymentReference
        )
    }
}
