package app.support

import io.swagger.client.model.ContactTransferResponse
import io.swagger.client.model.TransactionStatusResponse
import io.swagger.client.models.ServiceSettingResponse
import io.swagger.client.models.Status

/**
 * The wallet confirmation screen's state: the transfer request with its service setting, the
 * call-back request, the transfer's status, the three IVR actions as one-shot events, and the
 * transfer and setting kept for the screen.
 */
data class TransferUiState(
    val confirmStatus: ConsumableEvent<Status<Pair<ContactTransferResponse?, ServiceSettingResponse?>?>>? = null,
    val callStatus: ConsumableEvent<Status<Unit>>? = null,
    val transactionStatus: Status<TransactionStatusResponse>? = null,
    val checkStatusAction: ConsumableEvent<Boolean>? = null,
    val requestAnotherAction: ConsumableEvent<Boolean>? = null,
    val dismissAction: ConsumableEvent<Boolean>? = null,
    val contactTransfer: ContactTransferResponse? = null,
    val serviceSetting: ServiceSettingResponse? = null
) {
    private var loading: Boolean = false

    fun setLoading(value: Boolean) {
        loading = value
    }
}
