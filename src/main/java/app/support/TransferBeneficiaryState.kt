package app.support

import sa.com.brasafen.ui.downgradedusers.domain.model.DowngradedLocalTransferBeneficiaryModel
import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel

/**
 * The close-account beneficiary screen's state, written from its view model: the transfer details
 * from the navigation arguments and the one-shot beneficiary to continue the transfer with.
 */
data class TransferBeneficiaryState(
    val transferInfo: LocalTransferInfoModel? = null,
    val beneficiaryModel: ConsumableEvent<DowngradedLocalTransferBeneficiaryModel>? = null
)
