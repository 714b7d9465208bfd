/*
 * A SealedBase holding one nullable string, compared by value. Two instances are equal when their
 * strings are equal, including when both are null, and a null string hashes to 0.
 */
package app.support

class TextValue7 : SealedBase {
    private val value: String?

    constructor(value: String?) : super() {
        this.value = value
    }

    fun getValue(): String? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue7) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringTable.decode(5814) + this.value + StringTable.decode(5815)
    }

}
