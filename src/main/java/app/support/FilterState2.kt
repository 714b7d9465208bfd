package app.support

/**
 * Defaults describe an empty state: no items, page size zero, no further pages.
 */
data class FilterState2(
    val items: List<Any>? = null,
    val pageSize: Int = 0,
    val hasMore: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val footer: String? = null
)
