/*
 * Holds a nullable code and message compared by value; toString includes both fields.
 */
package app.support

class CodeMessagePair(val code: Int?, val message: String?) {

    override fun toString(): String = aHf.a(30651) + code + aHf.a(30652) + message + aHf.a(30653)

    override fun hashCode(): Int {
        // A null code counts as 0, so for code 5 and a null message the hash is 31 * 5 + 0 = 155.
        var result = code ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodeMessagePair) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }
}
