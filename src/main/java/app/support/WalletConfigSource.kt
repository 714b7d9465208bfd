/*
 * Exposes wallet-related API calls as flows through BaseApiRepository's flowCall. It also starts a
 * close-wallet validation request whose result goes to OptOutWalletCallback bound to this
 * instance. Every call fetches the OTP service again from the ApiClientManager singleton.
 */
package app.support

import io.swagger.client.model.AccountSelection
import io.swagger.client.model.BankData
import io.swagger.client.models.optoutbank.Successful
import kotlinx.coroutines.flow.Flow

class WalletConfigSource : BaseApiRepository(), WalletFlowSource {

    fun requestRefresh() {
        val service = ApiClientManager.getInstance().otpService
        val call = service.validateCloseWallet()
        // The request runs asynchronously, so this method returns before any response arrives.
        call.enqueue(OptOutWalletCallback(this))
    }

    override fun getStates(): Flow<AccountSelection> = flowCall {
        ApiClientManager.getInstance().otpService.getLocalWalletAccounts()
    }

    override fun getEvents(): Flow<List<BankData>> = flowCall {
        ApiClientManager.getInstance().otpService.getAllBanks()
    }

    /**
     * Despite the name, this flow emits the result of confirmCloseWallet rather than collected
     * errors.
     */
    override fun getErrors(): Flow<Successful> = flowCall {
        ApiClientManager.getInstance().otpService.confirmCloseWallet()
    }
}
