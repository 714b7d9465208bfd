package app.support

import io.swagger.client.models.card.CardPinRuleList

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowMapper3's collector: maps each card PIN rule list with the repository's mapper, as
 * ContentRepository.asFlow does, and forwards the rules to the downstream collector.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: ContentRepository
) : FlowCollector<Any?> {
    /**
     * A value that is not a CardPinRuleList throws ClassCastException; a list without rules maps
     * to an empty list.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(repository.mapper.mapRules((value as CardPinRuleList).rules?.toList() ?: emptyList()))
    }
}
