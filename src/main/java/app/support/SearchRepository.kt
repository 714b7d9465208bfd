package app.support

class SearchRepository(private val api: ApiService) {
    /**
     * Pass-through: the arguments reach fetchSearch unchanged and in the same order.
     */
    fun fetchSearch(path: String, start: String, end: String) = api.fetchSearch(path, start, end)
}
