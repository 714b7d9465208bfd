package app.support

import kotlinx.coroutines.flow.Flow

class WalletConfigSource : BaseApiRepository(), WalletFlowSource {

    /**
     * The result is not returned. It arrives later through OptOutWalletCallback.
     */
    fun requestRefresh() {
        val service = ApiClientManager.getInstance().otpService
        val call = service.validateCloseWallet()
        call.enqueue(OptOutWalletCallback(this))
    }

    /**
     * Each call builds a new request and looks up the service again.
     */
    override fun getStates(): Flow<Response> = flowCall {
        ApiClientManager.getInstance().otpService.getLocalWalletAccounts()
    }

    override fun getEvents(): Flow<Response> = flowCall {
        ApiClientManager.getInstance().otpService.getAllBanks()
    }

    override fun getErrors(): Flow<Response> = flowCall {
        ApiClientManager.getInstance().otpService.confirmCloseWallet()
    }
}
