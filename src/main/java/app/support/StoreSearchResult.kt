package app.support

import io.swagger.client.model.AgentLookupValues

/**
 * Store search result.
 */
data class StoreSearchResult(val results: List<AgentLookupValues>?, val query: String?) : StoreSearchState()
