/*
 * Wraps the code and verification reference id in a CodeMessagePair, asks the repository to
 * observe it, and casts the resulting flow to CreateCardIvrPayload without a check.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create.CreateCardIvrPayload

class QueryFlowProvider(private val repo: CardIvrRepository) {

    @Suppress("UNCHECKED_CAST")
    fun query(code : Int?, verificationReferenceId : String?) : Flow<CreateCardIvrPayload> {
        return repo.observeCards(CodeMessagePair(code, verificationReferenceId)) as Flow<CreateCardIvrPayload>
    }

}
