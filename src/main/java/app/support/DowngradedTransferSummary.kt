/*
 * Holds immutable display state for a transfer summary: account, recipient and amount text,
 * optional one-shot events for the icons and trailing action, and loading and visibility flags. As
 * a data class it compares by value and is varied with copy().
 */
package app.support

import io.swagger.client.model.AccountSelection
import io.swagger.client.model.StcError
import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData

/**
 * All the String fields default to the same StringTable entry, and amount defaults to 0.0.
 */
data class DowngradedTransferSummary(
    val enabled: Boolean = false,
    val leadingIcon: ConsumableEvent<StcError>? = null,
    val title: String = StringTable.get(22878),
    val trailingIcon: ConsumableEvent<Unit>? = null,
    val account: AccountSelection? = null,
    val subtitle: String = StringTable.get(22878),
    val accountNumber: String = StringTable.get(22878),
    val amount: Double = 0.0,
    val currency: String = StringTable.get(22878),
    val reference: String = StringTable.get(22878),
    val recipientName: String = StringTable.get(22878),
    val bankName: String = StringTable.get(22878),
    val iban: String = StringTable.get(22878),
    val note: String = StringTable.get(22878),
    val showAccountNumber: Boolean = false,
    val summary: DowngradedLocalTransferSummaryData? = null,
    val trailingAction: ConsumableEvent<Boolean>? = null,
    val loading: Boolean = false,
    val visible: Boolean = false,
) {
    /**
     * True only if showAccountNumber is set and accountNumber has non-whitespace text; for example
     * "  " gives false.
     */
    val accountNumberVisible: Boolean
        get() = showAccountNumber && accountNumber.trim().isNotEmpty()
}
