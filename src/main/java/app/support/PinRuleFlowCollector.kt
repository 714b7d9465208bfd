/*
 * Acts as a mapping stage in a flow: each emitted CardPinRuleList has its rules converted by the
 * repository's mapper, and the result is emitted downstream.
 */
package app.support

import io.swagger.client.models.card.CardPinRule
import io.swagger.client.models.card.CardPinRuleList

import kotlinx.coroutines.flow.FlowCollector

class PinRuleFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: ContentRepository
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cardPinRuleList = value as CardPinRuleList
        val transformer = mapper.mapper
        val rules = cardPinRuleList.rules
        val list: List<CardPinRule> =
            if (rules != null) rules.toList() else emptyList()
        val listMapRules = transformer.mapRules(
            list
        )
        downstream.emit(listMapRules)
    }
}
