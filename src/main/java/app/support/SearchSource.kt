package app.support

import io.swagger.client.model.Search
import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.common.data.model.CommonSelectedItemRemote

/**
 * The countries search source (SearchFlow): the list the countries call returns for a search.
 */
interface SearchSource {
    fun search(search: Search): Flow<List<CommonSelectedItemRemote>>
}
