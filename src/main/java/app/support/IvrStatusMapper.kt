/*
 * Maps an IVR status check response to an IvrCallState, replacing a null waiting time, poll
 * interval or retry count with 0.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusResponse

class IvrStatusMapper {

    fun mapResponse(response: OptOutLocalTransferCheckIVRStatusResponse): IvrCallState {
        return IvrCallState(
            response.waitingTimeSec ?: 0,
            response.pollIntervalSec ?: 0,
            response.maxRetryCount ?: 0,
            parseIvrStatus(
                response.ivrStatus ?: StringTable.decode(43198),
            )
        )
    }

    /**
     * The status is compared with two table strings, for ACCEPTED and REJECTED, and any other
     * string yields PENDING. A null status is first replaced by a third table string before it is
     * matched.
     */
    private fun parseIvrStatus(status: String): IvrCallState.IVRStatusEnum {
        return when (status) {
            StringTable.decode(43195) -> IvrCallState.IVRStatusEnum.ACCEPTED
            StringTable.decode(43196) -> IvrCallState.IVRStatusEnum.REJECTED
            else -> IvrCallState.IVRStatusEnum.PENDING
        }
    }
}
