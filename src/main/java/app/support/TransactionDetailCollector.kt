/*
 * Converts each transaction detail into a shareable string value through the repository session
 * and emits it to the wrapped collector.
 */
package app.support

import io.swagger.client.model.TransactionDetail
import kotlinx.coroutines.flow.FlowCollector

class TransactionDetailCollector(
    private val transactionDetailFlow: FlowCollector<StringValue>,
    private val repositoryImpl: OptOutTransferRepositoryImpl
) : FlowCollector<TransactionDetail> {

    override suspend fun emit(value: TransactionDetail) {
        transactionDetailFlow.emit(repositoryImpl.session.toShareModel(value))
    }
}
