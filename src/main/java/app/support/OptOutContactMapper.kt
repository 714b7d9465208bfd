/*
 * Converts an opt-out contact transfer info response into a MoneyAmount, using 0.0 and a fixed
 * string for missing fields.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferInfoResponse

class OptOutContactMapper {

    fun toTransferInfo(response: OptOutContactTransferInfoResponse): MoneyAmount {
        return MoneyAmount(
            amount = response.balanceFullAmount ?: 0.0,
            currency = response.purposeOfTransfer ?: StringTable.decode(69828)
        )
    }
}
