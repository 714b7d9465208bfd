/*
 * Immutable holder of one optional event; withEvent builds a replacement holder.
 */
package app.support

data class ConsumableEventHolder(
    val event: ConsumableEvent<*>? = null,
) {

    fun withEvent(newEvent: ConsumableEvent<*>?): ConsumableEventHolder {
        return ConsumableEventHolder(newEvent)
    }
}
