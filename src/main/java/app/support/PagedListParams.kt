/*
 * Optional list slice with start and end indices; every field defaults to null.
 */
package app.support

data class PagedListParams<T>(
    val items: List<T>? = null,
    val startIndex: Int? = null,
    val endIndex: Int? = null
)
