/*
 * One selectable option with a nullable key and name, plus a mutable selected flag.
 */
package app.support

data class OptionState(
    val key: Long? = null,
    val name: String? = null,
    var selected: Boolean = false,
)
