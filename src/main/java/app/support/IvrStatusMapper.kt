package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusResponse

class IvrStatusMapper {

    fun mapResponse(response: OptOutLocalTransferCheckIVRStatusResponse): IvrStatus {
        // Missing numeric fields default to zero.
        return IvrStatus(
            waitingTimeSec = response.waitingTimeSec ?: 0,
            pollIntervalSec = response.pollIntervalSec ?: 0,
            maxRetryCount = response.maxRetryCount ?: 0,
            ivrStatus = parseIvrStatus(
                response.ivrStatus ?: StringTable.decode(43198),
            )
        )
    }

    /**
     * Any status matching neither known string maps to PENDING.
     */
    private fun parseIvrStatus(status: String): IvrStatus.IVRStatusEnum {
        return when (status) {
            StringTable.decode(43195) -> IvrStatus.IVRStatusEnum.ACCEPTED
            StringTable.decode(43196) -> IvrStatus.IVRStatusEnum.REJECTED
            else -> IvrStatus.IVRStatusEnum.PENDING
        }
    }
}
