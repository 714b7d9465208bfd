/*
 * Checks customer status by mapping the DTO to a remote request, calling the remote source, and
 * wrapping the returned flow in a FilteringFlow with retryPolicy.
 */
package app.support

import kotlinx.coroutines.flow.Flow

import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CheckCustomerStatusRequestDto

class CustomerStatusRepository2(
    private val remoteDataSource: CustomerStatusSource,
    private val mapper: CustomerStatusRequestMapper,
    private val retryPolicy: CustomerStatusMapper
) : BaseApiRepository(), CustomerStatusChecker {
    override fun checkCustomerStatus(dto: CheckCustomerStatusRequestDto): Flow<*> =
        FilteringFlow(remoteDataSource.checkStatus(mapper.toRequest(dto)), retryPolicy)
}
