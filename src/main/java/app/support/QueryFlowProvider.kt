package app.support

import kotlinx.coroutines.flow.Flow

class QueryFlowProvider(private val repo: CardIvrRepository) {

    /**
     * A null code is passed through; code and message reach the repository as one CodeMessagePair.
     */
    fun query(code : Int?, msg : String) : Flow<CardIvrCallInfo> {
        return repo.observeCards(CodeMessagePair(code, msg)) as Flow<CardIvrCallInfo>
    }

}
