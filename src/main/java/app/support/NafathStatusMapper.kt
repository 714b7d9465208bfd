/*
 * Turns each status emitted by the source flow into a status of the kind its code names. Error,
 * no-network and server-error codes pass their error model through. Every emission is cast to
 * Status, so any other element type throws.
 */
package app.support

import io.swagger.client.model.StcError
import io.swagger.client.models.nafath.Status
import io.swagger.client.models.nafath.StatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NafathStatusMapper(
    private val source: FlowProvider6
) : StatusMapper(
    statusSource = source
) {

    fun observeStatus(): Flow<Status<*>> {
        return source.flow.map { mapStatus(it as Status<*>) }
    }

    internal fun mapStatus(from: Status<*>): Status<*> {
        return when (from.toStatusCode()) {
            StatusCode.VALID -> mapSuccess(from)
            StatusCode.ERROR -> Status.Error<Any>(errorModel = from.errorModel)
            StatusCode.NO_NETWORK -> Status.NoNetwork<Any>(errorModel = from.errorModel)
            StatusCode.SERVER_ERROR -> Status.ServerError<Any>(errorModel = from.errorModel)
            else -> Status.Error<Any>(errorModel = StcError())
        }
    }

    private fun mapSuccess(from: Status<*>): Status<*> {
        // A valid status with null data becomes an error with a new StcError, as does any code
        // mapStatus does not list.
        return with(from.data) {
            when (this) {
                null -> Status.Error<Any>(errorModel = StcError())
                else -> Status.Success<Any>(data = this)
            }
        }
    }
}
