package app.support

import io.swagger.client.model.KYCV2Request
import io.swagger.client.model.Search
import kotlinx.coroutines.flow.Flow

/**
 * Repository for KYC requests, each exposed as a [Flow].
 */
class KycRepository : BaseApiRepository() {

    /**
     * Fetches the financial statement.
     */
    fun fetchConfig(): Flow<Any?> = flowCall {
        // The service is looked up inside the block handed to flowCall, not once when the
        // repository is built.
        val ic = ApiClientManager.getInstance().getPromoService()
        ic.fetchFinancialStatement()
    }

    /**
     * Submit KYC information.
     */
    fun submitKyc(request: KYCV2Request?): Flow<Any?> = flowCall {
        val ic = ApiClientManager.getInstance().getPromoService()
        ic.validateKyc(request)
    }

    /**
     * Fetches countries matching the given [Search].
     */
    fun searchRecords(search: Search): Flow<Any?> = flowCall {
        // Despite the method name, this returns the result of fetchCountries for the given search.
        val ic = ApiClientManager.getInstance().getPromoService()
        ic.fetchCountries(search)
    }

    /**
     * Validate KYC information.
     */
    fun updateKyc(request: KYCV2Request?): Flow<Any?> = flowCall {
        val ic = ApiClientManager.getInstance().getPromoService()
        // Although named update, this sends the request to validateKyc.
        ic.validateKyc(request)
    }
}
