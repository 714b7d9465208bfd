package app.support

import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData

/**
 * summary has no default, so every construction must supply it.
 */
data class DowngradedTransferState(
    val enabled: Boolean = false,
    val leadingIcon: BankValue? = null,
    val title: String = aHf.a(21054),
    val summary: DowngradedLocalTransferSummaryData,
    val trailingIcon: BankValue? = null,
    val badge: BankValue? = null,
    val pendingCount: Int? = null,
    val totalCount: Int? = null,
    val failedCount: Int? = null,
    val tooltip: BankValue? = null
)
