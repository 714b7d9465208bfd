/*
 * Wraps one string as a value object that compares and hashes by that string alone.
 */
package app.support

class TextValue(val value: String) : ConstantsBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValue) {
            return false
        }
        return value == other.value
    }

    /**
     * Agrees with equals, so equal values always produce the same hash.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "${StringTable.decode(57413)}${value}${StringTable.decode(57414)}"
    }
}
