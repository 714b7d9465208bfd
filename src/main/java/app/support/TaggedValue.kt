/*
 * Pairs a nullable key with a ResultCallback and compares instances by both; hashCode treats a
 * null key as 0 and combines it as keyHash * 31 + value.hashCode().
 */
package app.support

class TaggedValue(val key: String?, val value: ResultCallback) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedValue) return false

        val that = other
        if (key != that.key) return false
        if (value != that.value) return false

        return true
    }

    override fun hashCode(): Int {
        val result = key?.hashCode() ?: 0
        return result * 31 + value.hashCode()
    }

    override fun toString(): String {
        return StringTable.decode(55773) + key + StringTable.decode(55774) + value + StringTable.decode(55775)
    }
}
