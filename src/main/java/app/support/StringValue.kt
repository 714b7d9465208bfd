/*
 * Wraps a string with value equality: two instances are equal and hash alike whenever their
 * strings are equal.
 */
package app.support

class StringValue(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Puts the value between two fixed table strings.
     */
    override fun toString(): String {
        return "${StringTable.decode(42554)}$value${StringTable.decode(
            42555
        )}"
    }
}
