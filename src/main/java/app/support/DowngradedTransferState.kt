/*
 * Holds one immutable snapshot of transfer state. summary is the only property without a default,
 * so it must always be passed; the ConsumableEvent and count fields start as null and enabled as
 * false.
 */
package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData

data class DowngradedTransferState(
    val enabled: Boolean = false,
    val leadingIcon: ConsumableEvent<StcError>? = null,
    val title: String = aHf.a(21054),
    val summary: DowngradedLocalTransferSummaryData,
    val trailingIcon: ConsumableEvent<Unit>? = null,
    val badge: ConsumableEvent<Unit>? = null,
    val pendingCount: Int? = null,
    val totalCount: Int? = null,
    val failedCount: Int? = null,
    val tooltip: ConsumableEvent<Boolean>? = null
)
