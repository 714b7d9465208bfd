package app.support

import io.swagger.client.models.Status

data class StatusState(val status: Status = Status.Idle()) {
    /**
     * This builds a new state from status alone, the same as copy(status = status).
     */
    internal fun copyWithStatus(status: Status): StatusState {
        return StatusState(status)
    }
}
