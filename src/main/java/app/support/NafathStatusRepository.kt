/*
 * Turns the verification service's status stream into statuses of type Status<Any?>. Each emitted
 * value is cast to Status and mapped by its status code, and a valid status becomes Success only
 * when it carries data. Error-like codes keep the original error model.
 */
package app.support

import io.swagger.client.model.StcError
import io.swagger.client.models.nafath.Status
import io.swagger.client.models.nafath.StatusCode
import io.swagger.client.models.nafath.dto.NafathRequestModel
import kotlinx.coroutines.flow.map

class NafathStatusRepository(private val nafathVerificationService: NafathVerificationService) : StatusMapper(nafathVerificationService), NafathFlowApi {
    override fun streamStatus(nafathRequestModel: NafathRequestModel) =
        nafathVerificationService.startVerification(nafathRequestModel).map {
            mapStatus(it as Status<*>)
        }

    fun mapStatus(status: Status<*>): Status<Any?> {
        // Any code other than the four handled falls through to an Error with a new StcError,
        // dropping the original error model.
        return when (status.toStatusCode()) {
            StatusCode.VALID -> mapDataStatus(status)
            StatusCode.SERVER_ERROR -> Status.ServerError(errorModel = status.errorModel)
            StatusCode.ERROR -> Status.Error(errorModel = status.errorModel)
            StatusCode.NO_NETWORK -> Status.NoNetwork(errorModel = status.errorModel)
            else -> Status.Error(errorModel = StcError())
        }
    }

    private fun mapDataStatus(status: Status<*>): Status<Any?> {
        // A VALID code with null data is reported as an Error with a new StcError, not as a
        // Success holding null.
        return if (status.data == null) {
            Status.Error(errorModel = StcError())
        } else {
            Status.Success(status.data)
        }
    }
}
