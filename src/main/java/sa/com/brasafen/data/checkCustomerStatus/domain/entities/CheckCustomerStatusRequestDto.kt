/*
 * Mirrors CheckCustomerStatusRequest field for field, with the device likewise optional and
 * defaulting to null.
 */
package sa.com.brasafen.data.checkCustomerStatus.domain.entities

import androidx.annotation.Keep

import io.swagger.client.model.Device

@Keep
data class CheckCustomerStatusRequestDto(
    val idNumber: String,
    val day: String,
    val month: String,
    val year: String,
    val mobileNumber: String,
    val device: Device? = null,
)
