package app.support

import io.swagger.client.model.Search

class SearchUseCase(private val repository: CountrySearchRepository) {
    /**
     * Uses a newly constructed Search when the caller passes none.
     */
    fun search(search: Search = Search()) = repository.search(search = search)
}
