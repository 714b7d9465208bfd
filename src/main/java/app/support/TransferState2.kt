/*
 * Immutable state holding transfer info, plus an error and a loading flag wrapped in
 * ConsumableEvent. All fields default to null.
 */
package app.support

import sa.com.brasafen.ui.downgradedusers.domain.model.LocalTransferInfoModel

data class TransferState2(
    val transferInfo: LocalTransferInfoModel? = null,
    val error: ConsumableEvent<String>? = null,
    val isLoading: ConsumableEvent<Boolean>? = null
)
