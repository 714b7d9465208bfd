package app.support

import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceResponse
import sa.com.brasafen.data.features.trusting.domain.entities.IVRSettings
import sa.com.brasafen.data.features.trusting.domain.entities.NextAction
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings

/**
 * Mapper for converting TrustedDeviceResponse to RegisterDeviceSettings
 */
class TrustedDeviceMapper {

    /**
     * Converts TrustedDeviceResponse DTO to domain entity RegisterDeviceSettings
     */
    fun toRegisterDeviceSettings(response: TrustedDeviceResponse): RegisterDeviceSettings {
        // A missing verificationReferenceId falls back to a fixed table string. nafathSource is
        // passed through unchanged, including null, as the Nafath service code.
        return RegisterDeviceSettings(
            referenceNumber = response.verificationReferenceId ?: StringTable.decode(9944),
            nextAction = mapNextAction(response.nextActionStep),
            ivrSettings = mapIvrSettings(response.ivrSettings),
            nafathServiceCode = response.nafathSource
        )
    }

    /**
     * Maps IVR settings from DTO to domain entity
     */
    private fun mapIvrSettings(ivrSettings: TrustedDeviceResponse.IvrSettings?): IVRSettings? {
        // Absent settings stay null rather than being filled with defaults.
        if (ivrSettings == null) return null

        // Missing numbers default to a 60-second wait and a 10-second interval. A missing or
        // unrecognised status becomes PENDING.
        return IVRSettings(
            waitingTimeSec = ivrSettings.waitingTimeInSeconds ?: 60.0,
            pollIntervalSec = ivrSettings.intervalInSeconds ?: 10.0,
            ivrCallStatus = mapIvrStatus(ivrSettings.ivrStatus) ?: IVRSettings.IVRStatusEnum.PENDING
        )
    }

    /**
     * Maps the next action step string from the DTO to a NextAction
     */
    private fun mapNextAction(nextAction: String?): NextAction {
        // Matching is exact. A null or unknown step maps to NONE.
        return when (nextAction) {
            StringTable.decode(9942) -> NextAction.NAFATH
            StringTable.decode(9940) -> NextAction.IVR
            StringTable.decode(9941) -> NextAction.HOME
            else -> NextAction.NONE
        }
    }

    /**
     * Maps IVR status from DTO to domain entity
     */
    private fun mapIvrStatus(ivrStatus: String?): IVRSettings.IVRStatusEnum? {
        // Returns null for null or unknown input so the caller can choose the default.
        return when (ivrStatus) {
            StringTable.decode(9939) -> IVRSettings.IVRStatusEnum.ACCEPTED
            StringTable.decode(9938) -> IVRSettings.IVRStatusEnum.REJECTED
            StringTable.decode(9937) -> IVRSettings.IVRStatusEnum.PENDING
            else -> null
        }
    }
}
