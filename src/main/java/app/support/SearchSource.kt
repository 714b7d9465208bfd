package app.support

import io.swagger.client.model.Search
import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.common.data.model.CommonSelectedItemRemote

/**
 * The countries a search finds, as the service answers them (SearchFlow).
 */
interface SearchSource {
    fun search(search: Search): Flow<List<CommonSelectedItemRemote>>
}
