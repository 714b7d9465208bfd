/*
 * Maps each status the repository emits by its status code: VALID with data becomes Success,
 * SERVER_ERROR, ERROR and NO_NETWORK keep their error model under the matching type, and any other
 * code becomes a generic Error.
 */
package app.support

import io.swagger.client.model.StcError
import io.swagger.client.models.nafath.Status
import io.swagger.client.models.nafath.StatusCode
import io.swagger.client.models.nafath.dto.StatusRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NafathStatusSourceImpl constructor(
    private val repository: NafathStatusApi
) : StatusMapper(repository), NafathStatusSource {

    override fun fetchStatus(model: StatusRequestModel): Flow<Status<*>> {
        return repository.observeStatus(model)
            .map { mapByCode(it as Status<*>) }
    }

    internal fun mapByCode(status: Status<*>): Status<*> {
        val sc = status.toStatusCode()
        return when (sc) {
            StatusCode.VALID -> wrapData(status)
            StatusCode.SERVER_ERROR -> Status.ServerError<Any>(errorModel = status.errorModel)
            StatusCode.ERROR -> Status.Error<Any>(errorModel = status.errorModel)
            StatusCode.NO_NETWORK -> Status.NoNetwork<Any>(errorModel = status.errorModel)
            else -> Status.Error<Any>(errorModel = StcError())
        }
    }

    /**
     * A VALID status whose data is null still turns into an Error with an empty StcError, so
     * Success never carries null data.
     */
    private fun wrapData(status: Status<*>): Status<*> =
        status.data?.let {
            Status.Success<Any>(data = it)
        } ?: Status.Error<Any>(errorModel = StcError())
}
