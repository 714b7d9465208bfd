package app.support

import io.swagger.client.model.Search
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchFlowRepository(private val source: SearchSource, private val mapper: CommonSelectedMapper) :
    SearchRepository {
    /**
     * Each value from the source is converted by mapper. Errors and completion pass through
     * unchanged.
     */
    override fun search(searchRequestModel: Search): Flow<*> {
        return source.search(searchRequestModel).map { mapper.map(it) }
    }
}
