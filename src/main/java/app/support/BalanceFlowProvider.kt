package app.support

import kotlinx.coroutines.flow.Flow

class BalanceFlowProvider(private val repository: TopUpLimitApi) : BaseApiRepository(), FlowSource3 {

    /**
     * fetchTopUpLimit is wrapped by the inherited flowCall; results are typed Any?.
     */
    override fun getFlow(): Flow<Any?> = flowCall {
        repository.fetchTopUpLimit()
    }
}
