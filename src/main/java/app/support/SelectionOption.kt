/*
 * Holds one choice's position together with its title and subtitle text.
 */
package app.support

data class SelectionOption(
    val position: Int,
    val title: String,
    val subtitle: String
)
