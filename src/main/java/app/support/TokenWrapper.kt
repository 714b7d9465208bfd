/*
 * Event carrying an optional token. Equality and hashCode depend only on the token, and a null
 * token hashes to 0.
 */
package app.support

class TokenWrapper(val token: String?) : FawazeerEmojiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenWrapper) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token?.hashCode() ?: 0
    }

    override fun toString(): String {
        return aHf.a(59034) + token + aHf.a(59035)
    }
}
