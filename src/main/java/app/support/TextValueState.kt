/*
 * Message that holds a single string, and its toString wraps that value between two fixed table
 * strings.
 */
package app.support

data class TextValueState(
    val value: String,
) : MessageBase() {
    override fun toString(): String = StringTable.decode(9860) + value + StringTable.decode(9861)
}
