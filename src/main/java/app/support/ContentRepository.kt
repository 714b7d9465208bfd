/*
 * Maps each card PIN rule list emitted by the source through the mapper.
 */
package app.support

import io.swagger.client.models.card.CardPinRuleList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContentRepository(
    private val contentSource: CoroutineFlowProvider,
    val mapper: CardRuleMapper
) : FlowSource {
    override fun asFlow(): Flow<Any?> {
        // Null rules become an empty list before mapping.
        return contentSource.asFlow().map { mapper.mapRules((it as CardPinRuleList).rules?.toList() ?: emptyList()) }
    }

}
