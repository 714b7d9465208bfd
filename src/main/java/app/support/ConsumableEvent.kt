/*
 * Wraps a value that can be taken once: consume returns it the first time and null afterwards, and
 * consumeIfAvailable runs its callback only on that first take.
 */
package app.support

class ConsumableEvent<out T>(val value: T?) {
    var consumed = false
        private set

    fun consumeIfAvailable(onEvent: (T) -> Unit) {
        consume()?.let(onEvent)
    }

    fun consume(): T? =
        if (consumed) {
            null
        } else {
            consumed = true
            value
        }

    /**
     * Equality also compares the consumed flag, while hashCode uses value alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null &&
            other is ConsumableEvent<*> &&
            other.javaClass == javaClass &&
            other.value == value &&
            consumed == other.consumed
        ) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringTable.decode(50398) + value + StringTable.decode(50399)
    }
}
