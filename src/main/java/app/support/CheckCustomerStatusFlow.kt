/*
 * Exposes customer-status checking as a Flow by running the API call inside the flowCall wrapper
 * inherited from BaseApiRepository.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.checkCustomerStatus.data.model.CheckCustomerStatusRequest

class CheckCustomerStatusFlow(private val repository: CustomerStatusApi) : BaseApiRepository(),
    CustomerStatusSource {

    override fun checkStatus(request: CheckCustomerStatusRequest): Flow<*> {
        return flowCall {
            // The mobile number is passed separately from the request, although the same request
            // object is also sent whole.
            repository.checkCustomerStatus(request.mobileNumber, request)
        }
    }
}
