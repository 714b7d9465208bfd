package app.support

class SearchRepository(private val api: RemittanceInfoRepository) {
    /**
     * Pass-through: the arguments reach the file delete (loadInfoByParts) unchanged and in the same order.
     */
    fun fetchSearch(path: String, start: String, end: String) = api.loadInfoByParts(path, start, end)
}
