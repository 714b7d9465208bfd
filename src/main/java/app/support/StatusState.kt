/*
 * Holds a Status that starts as Idle; copyWithStatus returns a new instance.
 */
package app.support

import io.swagger.client.models.Status

data class StatusState<T>(val status: Status<T> = Status.Idle()) {
    internal fun copyWithStatus(status: Status<T>): StatusState<T> {
        return StatusState(status)
    }
}
