/*
 * Runs a repository search, defaulting to a default-constructed Search request.
 */
package app.support

import io.swagger.client.model.Search

class SearchUseCase(private val repository: SearchFlowRepository) {
    fun search(search: Search = Search()) = repository.search(searchRequestModel = search)
}
