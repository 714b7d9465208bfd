package app.support

/**
 * Every field has a default: null list and bounds, and archived entries excluded.
 */
data class SearchFilter<T>(
    val items: List<T>? = null,
    val minValue: Int? = null,
    val maxValue: Int? = null,
    val includeArchived: Boolean = false
)
