/*
 * Holds a first name and a last name.
 */
package app.support

data class NamePair2(
    val firstName: String,
    val lastName: String
)
