/*
 * Wraps a string whose text form places it between two table strings.
 */
package app.support

data class TextValue4(val value: String) {
    override fun toString(): String = StringTable.get(73407) + value + StringTable.get(73408)
}
