package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContentRepository(
    private val contentSource: ContentSource,
    private val mapper: CardRuleMapper
) : FlowSource {
    override fun asFlow(): Flow<Any?> {
        // Mapping runs once per emitted value, separately for each collector.
        return contentSource.asFlow().map { mapper.map(it) }
    }

}
