package app.support

import io.swagger.client.model.AccountSelection
import io.swagger.client.model.BankData
import io.swagger.client.models.optoutbank.Successful
import kotlinx.coroutines.flow.Flow

/**
 * The close-wallet calls as flows (WalletConfigSource): the customer's local wallet accounts, the
 * banks, and the close confirmation; the view models that name FlowSource4 get the same source.
 */
interface WalletFlowSource : FlowSource4 {
    override fun getStates(): Flow<AccountSelection>

    override fun getEvents(): Flow<List<BankData>>

    override fun getErrors(): Flow<Successful>
}
