package app.support

import io.swagger.client.model.Search

class SearchFlow(
    private val service: CountryApi
) : BaseApiRepository(), SearchSource {
    /**
     * Passes the search unchanged to fetchCountries, wrapped by BaseApiRepository's flowCall.
     */
    override fun search(search: Search) = flowCall {
        service.fetchCountries(
            search
        )
    }
}
