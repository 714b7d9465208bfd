/*
 * Converts a local transfer info response into the domain model, filling each missing field with a
 * default.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferInfoResponse

import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel

class LocalTransferInfoMapper {

    fun toLocalTransferInfo(
        optOutLocalTransferInfoResponse: OptOutLocalTransferInfoResponse
    ): LocalTransferInfoModel {
        return optOutLocalTransferInfoResponse.run {
            LocalTransferInfoModel(
                customerFullName = customerFullName ?: StringTable.decode(790),
                balanceFullAmount = balanceFullAmount?.toDouble() ?: 0.0,
                purposeOfTransfer = purposeOfTransfer ?: StringTable.decode(790)
            )
        }
    }

}
