/*
 * Pairs a callback type with a string. Equality and hashing cover both fields, so the pair can
 * serve as a hash-map key.
 */
package app.support

class TypedKey(
    val type: ResultCallback,
    val key: String
) {
    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other == null)
            return false
        // type check and cast
        if (other !is TypedKey)
            return false

        if (type != other.type)
            return false
        if (key != other.key)
            return false

        return true
    }

    override fun hashCode(): Int {
        val _31 = 31

        var result = type.hashCode()
        // This is the usual multiply-by-31 combination; e.g. type hash 2 and key hash 3 give
        // 2*31+3 = 65.
        result = result * _31 + key.hashCode()

        return result
    }

    override fun toString(): String {
        return StringTable.decode(15344) + type + StringTable.decode(15345) + key + StringTable.decode(15346)
    }
}
