package sa.com.brasafen.ui.downgradedusers.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the local transfer screen hands the summary screen (its navigation argument): written from
 * the local transfer view model, which builds it in this order, and the summary screen and its view
 * model, which show it and confirm the transfer with the IBAN, name and amount.
 */
@Parcelize
data class DowngradedLocalTransferSummaryData(
    val totalAmount: Double,
    val beneficiaryBank: String,
    val beneficiaryFullName: String,
    val selectedAccountBalance: String,
    val purposeOfTransfer: String?,
    val ibanNumber: String,
    val bankBicCode: String
) : Parcelable
