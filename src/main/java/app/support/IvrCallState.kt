/*
 * Holds an IVR call's code, attempt count, timeout and status, with hand-written equals, hashCode
 * and toString over all four fields.
 */
package app.support

import app.support.aHf

class IvrCallState(private val code: Int, private val attempts: Int, private val timeout: Int, val status: IVRStatusEnum) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IvrCallState) return false

        if (code != other.code) return false
        if (attempts != other.attempts) return false
        if (timeout != other.timeout) return false
        if (status != other.status) return false

        return true
    }

    /**
     * For example, code 1, attempts 2 and timeout 3 give (1*31+2)*31+3 = 1026. That is multiplied
     * by 31 once more before the status hash is added.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + attempts
        result = 31 * result + timeout
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * Of the four fields only status is public, so this string is the one place the other three
     * show outside the class.
     */
    override fun toString(): String {
        return aHf.a(57253) + code + aHf.a(57254) + attempts + aHf.a(57255) + timeout + aHf.a(57256) + status + aHf.a(57257)
    }

    enum class IVRStatusEnum{
        PENDING,
        ACCEPTED,
        REJECTED
    }

}
