/*
 * Immutable value type holding two strings, compared by both fields.
 */
package app.support

data class NamePair3(
    val first: String,
    val second: String
)
