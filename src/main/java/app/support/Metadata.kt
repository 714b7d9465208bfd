/*
 * Plain value holder; code may be null, and count defaults to null.
 */
package app.support

data class Metadata(
    val title: String,
    val subtitle: String,
    val code: String?,
    val description: String,
    val count: Int? = null
)
