/*
 * Reports whether a string exactly equals one of five decoded constants, with case-sensitive
 * matching.
 */
package app.support

internal object ValueMatcher {
    fun isKnownValue(value: String): Boolean {
        return value == StringTable.decode(75648) || value == StringTable.decode(75649) || value == StringTable.decode(75650) || value == StringTable.decode(75651) || value == StringTable.decode(75652)
    }
}
