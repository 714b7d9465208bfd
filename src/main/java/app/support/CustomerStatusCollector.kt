/*
 * Wraps a downstream flow collector: each incoming customer status response is converted by the
 * mapper and emitted downstream, suspending until the downstream emit returns.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.data.checkCustomerStatus.data.model.CustomerStatusResponse
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses

class CustomerStatusCollector(
    private val downstream: FlowCollector<CustomerStatuses>,
    private val mapper: CustomerStatusMapper
) : FlowCollector<CustomerStatusResponse> {

    override suspend fun emit(value: CustomerStatusResponse) {
        downstream.emit(mapper.toCustomerStatuses(value))
    }
}
