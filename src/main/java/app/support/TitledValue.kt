/*
 * Holds an optional title and value, both null by default, and compares instances by content as a
 * data class.
 */
package app.support

data class TitledValue(val title: String? = null, val value: String? = null)
