/*
 * Holds a status-check result like CustomerStatusResponse, but with flowStatus narrowed from a raw
 * string to an enum.
 */
package sa.com.brasafen.data.checkCustomerStatus.domain.entities

import androidx.annotation.Keep

import io.swagger.client.model.RedirectKey
import io.swagger.client.model.TrustedDeviceInfo

@Keep
data class CustomerStatuses(
    val confirmationInfos: List<String>? = null,
    val flowStatus: FlowStatus,
    val redirectKey: RedirectKey? = null,
    val deviceVerificationStatus: String? = null,
    val trustedDeviceInfo: TrustedDeviceInfo? = null,
) {
    /**
     * Each value holds the wire string; for REGISTERNEWDEVICE and CHANGENUMBER it adds underscores
     * that the constant names lack.
     */
    enum class FlowStatus(val value: String) {
        REGISTER("REGISTER"),
        REGISTERNEWDEVICE("REGISTER_NEW_DEVICE"),
        CHANGENUMBER("CHANGE_NUMBER")
    }
}
