/*
 * Gives subclasses an extension that reduces a nullable Status to a StatusCode, with null treated
 * as an error.
 */
package app.support

import io.swagger.client.models.nafath.Status
import io.swagger.client.models.nafath.StatusCode

// Maps a Status to its StatusCode
abstract class StatusMapper(private val statusSource: FlowBase) : Marker4 {
    protected fun Status<*>?.toStatusCode(): StatusCode {
        val status = this
        // Checks run top to bottom and the first match wins, e.g. an idle status with null data
        // yields IDLE, not ERROR.
        return when {
            status == null -> StatusCode.ERROR
            status.isIdle() -> StatusCode.IDLE
            status.isNoNetwork() -> StatusCode.NO_NETWORK
            status.isServerError() -> StatusCode.SERVER_ERROR
            status.isError() || status.data == null -> StatusCode.ERROR
            status.isSuccess() && status.data == null -> StatusCode.NO_DATA
            else -> StatusCode.VALID
        }
    }
}
