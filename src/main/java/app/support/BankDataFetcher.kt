package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Loads the banks (OptOutApi.getAllBanks) for the bank transfer screens, which match an IBAN
 * against them, and posts them as a BankDataEvent. As with ListCallback2, a failed request posts
 * no event.
 */
class BankDataFetcher private constructor() : BaseApiRepository() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun fetch() {
        scope.launch {
            val banks = try {
                ApiClientManager.getInstance().otpService.getAllBanks()
            } catch (e: Exception) {
                return@launch
            }
            postEvent(BankDataEvent(banks), BankDataEvent::class.java)
        }
    }

    companion object {
        private var instance: BankDataFetcher? = null

        /** Creates the instance on the first call and returns the same object on later calls. */
        @JvmStatic
        @Synchronized
        fun getInstance(): BankDataFetcher = instance ?: BankDataFetcher().also { instance = it }
    }
}
