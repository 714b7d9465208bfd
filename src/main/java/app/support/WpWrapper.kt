/*
 * Wraps a ResultCallback so that two wrappers are equal, and hash alike, exactly when their
 * wrapped callbacks are equal.
 */
package app.support

class WpWrapper(val value: ResultCallback) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WpWrapper) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return aHf.a(56086) + value + aHf.a(56087)
    }
}
