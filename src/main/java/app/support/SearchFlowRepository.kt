package app.support

import io.swagger.client.model.Search
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sa.com.brasafen.data.features.common.domain.entities.dto.CommonSelectedModel

class SearchFlowRepository(private val source: SearchSource, private val mapper: CommonSelectedMapper) :
    CountrySearchRepository {
    /**
     * Each value from the source is converted by mapper. Errors and completion pass through
     * unchanged.
     */
    override fun search(search: Search): Flow<List<CommonSelectedModel>> {
        return source.search(search).map { mapper.toModels(it) }
    }
}
