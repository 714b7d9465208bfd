/*
 * Holds an ID number, a date split into day, month and year strings, a mobile number and an
 * optional device.
 */
package sa.com.brasafen.data.checkCustomerStatus.data.model

import androidx.annotation.Keep

import io.swagger.client.model.Device

@Keep
data class CheckCustomerStatusRequest(
    val idNumber: String,
    val day: String,
    val month: String,
    val year: String,
    val mobileNumber: String,
    val device: Device? = null,
)
