/*
 * Holds two optional events, both null by default. Equality compares both of them.
 */
package app.support

data class ValuePair(val first: ConsumableEvent<*>? = null, val second: ConsumableEvent<*>? = null)
