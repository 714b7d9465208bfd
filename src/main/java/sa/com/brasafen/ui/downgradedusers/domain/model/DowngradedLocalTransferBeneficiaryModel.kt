package sa.com.brasafen.ui.downgradedusers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The beneficiary a downgraded user closes the account to, written from the close-account screen's
 * view model: an existing beneficiary's IBAN, name and bank, or none for a new one, with the purpose
 * and the full balance of the transfer. The local transfer screen receives it as its argument.
 */
@Parcelize
data class DowngradedLocalTransferBeneficiaryModel(
    val iban: String? = null,
    val beneficiaryName: String? = null,
    val bankName: String? = null,
    val purpose: String?,
    val amount: Double
) : Parcelable
