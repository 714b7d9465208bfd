/*
 * Maps a CustomerStatusResponse to the CustomerStatuses entity, copying four fields unchanged and
 * turning the flowStatus string into a FlowStatus value.
 */
package app.support

import sa.com.brasafen.data.checkCustomerStatus.data.model.CustomerStatusResponse
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses

class CustomerStatusMapper {
    fun toCustomerStatuses(response: CustomerStatusResponse): CustomerStatuses {
        return CustomerStatuses(
            confirmationInfos = response.confirmationInfos,
            flowStatus = parseFlowStatus(response.flowStatus),
            redirectKey = response.redirectKey,
            deviceVerificationStatus = response.deviceVerificationStatus,
            trustedDeviceInfo = response.trustedDeviceInfo
        )
    }

    private fun parseFlowStatus(flowStatus: String): CustomerStatuses.FlowStatus {
        // Compares flowStatus against the decoded table entries in order. A string that matches
        // none of them also yields REGISTER, the same result as the third entry.
        return when (flowStatus) {
            StringTable.decode(1622) -> CustomerStatuses.FlowStatus.CHANGENUMBER
            StringTable.decode(1624) -> CustomerStatuses.FlowStatus.REGISTERNEWDEVICE
            StringTable.decode(1623) -> CustomerStatuses.FlowStatus.REGISTER
            else -> CustomerStatuses.FlowStatus.REGISTER
        }
    }
}
