package app.support

/**
 * Posted by the selector screens when the search term has settled: the term, the selector type the
 * screen was opened with, and its key and related value.
 */
data class CommonSelectorSearchChangedEvent(
    val terms: String,
    val type: Int,
    val key: String?,
    val relatedValue: String?
)
