/*
 * Wraps one string, with equality and hash based only on that string, so equal wrappers act as one
 * key in sets and maps.
 */
package app.support

class ValueWrapper2(val value: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueWrapper2) return false
        if (value != other.value) return false
        return true
    }
    override fun hashCode(): Int {
        return value.hashCode()
    }
    /**
     * The value is placed between two fixed strings from StringTable.
     */
    override fun toString(): String = StringTable.decode(56326) +
                                      value +
                                      StringTable.decode(56327)
}
