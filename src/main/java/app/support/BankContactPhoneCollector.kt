/*
 * Adapts a flow of contact-transfer responses: each emitted value is cast to the response type,
 * its phone list extracted, and the mapped contact models passed on to the downstream collector.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactResponse
import io.swagger.client.models.optoutbank.StcBankCustomerContact

class BankContactPhoneCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any>,
    private val mapper: OptOutTransferRepositoryImpl
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val response = value as OptOutContactTransferBankCustomerContactResponse
        // A null phone list becomes an empty list, so downstream still receives an empty model
        // list.
        val list = response.phoneList?.toList() ?: emptyList<StcBankCustomerContact>()
        downstream.emit(mapper.errorMapper.toContactModels(list))
    }
}
