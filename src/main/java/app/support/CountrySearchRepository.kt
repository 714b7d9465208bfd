package app.support

import io.swagger.client.model.Search
import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.common.domain.entities.dto.CommonSelectedModel

/**
 * The countries repository SearchUseCase searches through (SearchFlowRepository): the countries
 * found, mapped to CommonSelectedModel.
 */
interface CountrySearchRepository {
    fun search(search: Search): Flow<List<CommonSelectedModel>>
}
