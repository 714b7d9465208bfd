/*
 * Holds an active flag and two optional ConsumableEvent values of any type.
 */
package app.support

data class OptionalPairState(
    val isActive: Boolean = false,
    val first: ConsumableEvent<*>? = null,
    val second: ConsumableEvent<*>? = null
) {
    override fun toString(): String =
        aHf.a(20277) + isActive + aHf.a(20278) + first + aHf.a(20279) + second + aHf.a(20280)
}
