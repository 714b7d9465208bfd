/*
 * Immutable pair of two strings with value equality: equals and hashCode both use first and
 * second, so equal pairs always hash alike.
 */
package app.support

class LabelPair(private val first: String,
                private val second: String) : BaseSingleton() {

    fun getSecond(): String {
        return second
    }

    fun getFirst(): String {
        return first
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelPair) return false
        if (first != other.first) {
            return false
        }
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with the usual 31 multiplier, so swapping first and second
        // usually gives a different hash.
        return 31 * first.hashCode() + second.hashCode()
    }

    override fun toString(): String {
        return StringTable.decode(29350) + first + StringTable.decode(29351) + second + StringTable.decode(29352)
    }
}
