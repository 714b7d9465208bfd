/*
 * Holds a status-check reply whose flowStatus is a required raw string; every other field is
 * nullable and defaults to null.
 */
package sa.com.brasafen.data.checkCustomerStatus.data.model

import androidx.annotation.Keep

import io.swagger.client.model.RedirectKey
import io.swagger.client.model.TrustedDeviceInfo

@Keep
data class CustomerStatusResponse(
    val confirmationInfos: List<String>? = null,
    val flowStatus: String,
    val redirectKey: RedirectKey? = null,
    val deviceVerificationStatus: String? = null,
    val trustedDeviceInfo: TrustedDeviceInfo? = null,
)
