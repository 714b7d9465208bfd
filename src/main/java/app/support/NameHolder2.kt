/*
 * Holds a single name.
 */
package app.support

data class NameHolder2(
    val name: String
)
