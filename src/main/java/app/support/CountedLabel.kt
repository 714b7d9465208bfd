/*
 * Holds a name with an optional count and defines value equality over both fields.
 */
package app.support

class CountedLabel(
    val name: String,
    val count: Int?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountedLabel) return false
        val that = other
        if (name != that.name) return false
        if (count != that.count) return false
        return true
    }

    override fun hashCode(): Int {
        val result = name.hashCode() * 31
        val count = this.count
        // A null count adds 0, the same as a count of 0, so those two labels share a hash yet are
        // not equal.
        return result + (count?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val name = this.name
        val count = this.count
        return StringTable.decode(43448) + name + StringTable.decode(43449) + count + StringTable.decode(43450)
    }
}
