package sa.com.brasafen.ui.downgradedusers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the closing account holds for its last local transfer: the customer's name, the whole
 * balance and the purpose (LocalTransferInfoMapper builds it from the opt-out info answer; the
 * transfer-beneficiary screen takes it as its navigation argument).
 */
@Parcelize
data class LocalTransferInfoModel(
    val customerFullName: String?,
    val balanceFullAmount: Double,
    val purposeOfTransfer: String?
) : Parcelable
