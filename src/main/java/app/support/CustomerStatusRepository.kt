/*
 * Passes customer status checks straight through to the injected checker, exposing its flow typed
 * as a flow of customer statuses.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CheckCustomerStatusRequestDto

class CustomerStatusRepository(
    private val dataSource: CustomerStatusChecker
) {
    fun checkCustomerStatus(
        dto: CheckCustomerStatusRequestDto
    ): Flow<CustomerStatuses> {
        // The element type is erased at runtime, so this cast converts nothing; each emitted item
        // reaches collectors unchanged.
        @Suppress("UNCHECKED_CAST")
        return dataSource.checkCustomerStatus(dto) as Flow<CustomerStatuses>
    }
}
