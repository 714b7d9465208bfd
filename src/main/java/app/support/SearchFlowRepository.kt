/*
 * Runs the search through the source and maps each emitted result with the mapper. The cast is
 * unchecked, so a wrong element type fails only when an item is read.
 */
package app.support

import io.swagger.client.model.Search
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sa.com.brasafen.data.features.common.domain.entities.dto.CommonSelectedModel

class SearchFlowRepository(private val source: SearchSource, val mapper: CommonSelectedMapper) {
    @Suppress("UNCHECKED_CAST")
    fun search(searchRequestModel: Search): Flow<List<CommonSelectedModel>> {
        return source.search(searchRequestModel).map { mapper.toModels(it) as List<CommonSelectedModel> }
    }
}
