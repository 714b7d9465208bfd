/*
 * Optional search criteria, all unset by default, with archived inclusion off.
 */
package app.support

data class SearchFilter4(
    val items: List<Any>? = null,
    val minValue: Int? = null,
    val maxValue: Int? = null,
    val includeArchived: Boolean = false
)
