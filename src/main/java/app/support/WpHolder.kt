/*
 * Wraps a ResultCallback with value equality. equals and hashCode delegate to the wrapped
 * callback, so two holders of the same callback are equal.
 */
package app.support

class WpHolder(val value: ResultCallback) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WpHolder) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return aHf.a(76744) + value + aHf.a(76745)
    }
}
