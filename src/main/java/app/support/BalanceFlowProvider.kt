package app.support

import kotlinx.coroutines.flow.Flow

class BalanceFlowProvider(private val repository: TopUpLimitApi) : BaseApiRepository(), FlowSource3 {

    /**
     * fetchTopUpLimit is wrapped by the inherited toCallbackFlow; results are typed Any?.
     */
    override fun getFlow(): Flow<Any?> = toCallbackFlow {
        repository.fetchTopUpLimit()
    }
}
