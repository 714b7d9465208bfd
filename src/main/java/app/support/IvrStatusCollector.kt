/*
 * Adapts a flow of card verification call status responses into CreateCardIvrStatus values. Each
 * response goes through toIvrStatus and is emitted to the wrapped collector as it arrives, so
 * errors from either step reach the upstream emit.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusResponse
import sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create.CreateCardIvrStatus

internal class IvrStatusCollector(
    private val collector: FlowCollector<CreateCardIvrStatus>,
    private val cardIvrStatusMapper: CardIvrStatusMapper,
) : FlowCollector<CreateCardVerificationCallStatusResponse> {
    override suspend fun emit(value: CreateCardVerificationCallStatusResponse) {
        collector.emit(cardIvrStatusMapper.toIvrStatus(value))
    }
}
