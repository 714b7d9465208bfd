package app.support

import io.swagger.client.model.AccountSelection
import io.swagger.client.model.BankData
import io.swagger.client.models.optoutbank.Successful
import kotlinx.coroutines.flow.Flow

/**
 * The close-wallet calls as flows (WalletConfigSource): the customer's local wallet accounts, the
 * banks, and the close confirmation.
 */
interface WalletFlowSource {
    fun getStates(): Flow<AccountSelection>

    fun getEvents(): Flow<List<BankData>>

    fun getErrors(): Flow<Successful>
}
