/*
 * Copies the ID number, the day, month and year, the mobile number and the device one by one from
 * the domain DTO into the customer status request model.
 */
package app.support

import sa.com.brasafen.data.checkCustomerStatus.data.model.CheckCustomerStatusRequest
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CheckCustomerStatusRequestDto

class CustomerStatusRequestMapper {
    fun toRequest(dto: CheckCustomerStatusRequestDto) = CheckCustomerStatusRequest(
            idNumber = dto.idNumber,
            day = dto.day,
            month = dto.month,
            year = dto.year,
            mobileNumber = dto.mobileNumber,
            device = dto.device
    )
}
