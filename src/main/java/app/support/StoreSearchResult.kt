package app.support

/**
 * Store search result.
 */
data class StoreSearchResult(val results: List<String?>?, val query: String?) : StoreSearchState()
