/*
 * Converts an opt-out transfer validation response into an OptOutTransferValidation. A missing
 * valid flag becomes false, and a missing name or purpose becomes the same fallback string.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferValidateResponse

class OptOutTransferValidationMapper {
    fun toTransferValidation(response: OptOutContactTransferValidateResponse): OptOutTransferValidation {
        val valid = response.valid ?: false
        val name = response.beneficiaryName ?: StringTable.decode(23783)
        val purpose = response.purposeOfTransferId ?: StringTable.decode(23783)
        return OptOutTransferValidation(valid, name, purpose)
    }
}
