/*
 * Pairs a callback key with a string value; toString joins both between fixed string-table pieces.
 */
package app.support

data class LabeledValue(val key: ResultCallback, val value: String) {
    override fun toString(): String = StringTable.decode(10389) + key + StringTable.decode(10390) + value + StringTable.decode(10391)
}
