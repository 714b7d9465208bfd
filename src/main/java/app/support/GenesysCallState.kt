/*
 * Value holder pairing a Genesys call request with its retry count, where equality, hashing and
 * the text form all use both fields.
 */
package app.support

import app.support.aHf
import io.swagger.client.model.GenesysCallRequest

class GenesysCallState(
    val request: GenesysCallRequest,
    val retryCount: Int
) : BaseHelper() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenesysCallState) return false
        if (request != other.request) return false
        if (retryCount != other.retryCount) return false
        return true
    }
    override fun hashCode(): Int {
        var result = request.hashCode()
        // Combines the two hashes with a factor of 31, so a request hash of 5 and a count of 2
        // give 157.
        result = 31 * result + retryCount.hashCode()
        return result
    }
    override fun toString(): String {
        return aHf.a(60889) +
                request +
                aHf.a(60890) +
                retryCount +
                aHf.a(60891)
    }
}
