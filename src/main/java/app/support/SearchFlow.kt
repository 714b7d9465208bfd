package app.support

import io.swagger.client.model.Search

class SearchFlow(
    private val service: CountryApi
) : BaseApiRepository(), SearchSource {
    /**
     * Passes the search unchanged to fetchCountries, wrapped by asFlow from BaseApiRepository.
     */
    override fun search(search: Search) = asFlow {
        service.fetchCountries(
            search
        )
    }
}
