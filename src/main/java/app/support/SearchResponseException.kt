/*
 * Service exception that can carry a SearchResponse, which only its constructor can set. The
 * message constructor leaves response null.
 */
package app.support

import io.swagger.client.models.SearchResponse

class SearchResponseException : ServiceException {
    var response: SearchResponse? = null
        private set

    constructor(response: SearchResponse?) : super() {
        this.response = response
    }

    constructor(message: String) : super(message)
}
