/*
 * Holds two strings as a value: equals and hashCode compare both fields in order, and toString
 * places them between three strings decoded from the table.
 */
package app.support

class StringPair2(
    private val first: String,
    private val second: String
) {
    override fun toString(): String {
        return StringTable.decode(70948) + first + StringTable.decode(70949) + second + StringTable.decode(70950)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair2) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        // Because the hash is 31 * hash(first) + hash(second), a pair and its swapped copy usually
        // hash differently, which matches equals treating them as different.
        result = 31 * result + second.hashCode()
        return result
    }

    fun getSecond(): String {
        return second
    }

    fun getFirst(): String {
        return first
    }
}
