/*
 * Drives the wallet transfer confirmation screen as an MVI view model. onEvent routes each
 * incoming BaseHelper event to a private call that starts a repository flow on ioDispatcher inside
 * viewModelScope. Each flow reports its progress by copying TransferUiState through setState:
 * confirmStatus for the transfer and opt-out requests, transactionStatus for payment or receipt
 * lookups, and callStatus for call requests. Transfer and opt-out responses are zipped with the
 * cached service settings, so a success carries both values. Call requests share the first
 * GenesysCallRequest seen, and transfer and settings data are also written to SavedStateHandle as
 * JSON.
 */
package sa.com.brasafen.ui.wallet.confirmation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.BaseHelper
import app.support.ConsumableEvent
import app.support.ContactTransferAction
import app.support.ContactTransferRepository
import app.support.ContactTransferRequestState
import app.support.ContactTransferHandled
import app.support.GenesysCallState
import app.support.GsonHelper
import app.support.IvrActionState
import app.support.SharedRepositoryHolder
import app.support.StringFlagPair
import app.support.StringTable
import app.support.TransferUiState
import app.support.WalletTransactionRepository
import io.swagger.client.model.ContactTransferRequest
import io.swagger.client.model.ContactTransferResponse
import io.swagger.client.model.GenesysCallRequest
import io.swagger.client.models.ServiceSettingResponse
import io.swagger.client.models.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.MVIViewModel

class WalletConfirmationViewModel(
    private val contactTransferLibrary: ContactTransferRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) :
    MVIViewModel<TransferUiState, BaseHelper>(TransferUiState()) {

    /**
     * Holds the first call request passed to shouldMakeACall. While it is non-null, later requests
     * take its requestCount, and each successful call emission increments it.
     */
    private var genesysCallRequest: GenesysCallRequest? = null
    /**
     * Set from the event's retryCount only when the first call request is stored.
     */
    private var totalRequestCountNumber: Int = 0


    /**
     * Reads the cached settings list under a StringTable key; the two zipped confirmation flows
     * below pair this list with their responses.
     */
    private fun settingsAvailabilityFlow(): Flow<List<ServiceSettingResponse>> {
        return SharedRepositoryHolder.loadCachedFlow(StringTable.get(52384))
    }

    private fun contactTransferFlow(request: ContactTransferRequest): Flow<ContactTransferResponse> {
        return WalletTransactionRepository.getInstance()!!
            .streamContactTransfer(request)
    }

    private fun contactTransferOptOutFlow(request: ContactTransferRequest): Flow<ContactTransferResponse> {
        return WalletTransactionRepository.getInstance()!!
            .streamContactRequest(request)
    }

    /**
     * Pairs each transfer response with the first item of the matching settings emission. zip
     * stops at the shorter of the two flows, and an empty settings list gives null as the pair's
     * second value. Because catch sits before onEach, it turns failures from either source or from
     * the pairing into an Error state.
     */
    private fun zippedCallVerificationStateFlow(
        request: ContactTransferRequest
    ) = contactTransferFlow(request).zip(
        settingsAvailabilityFlow()
    ) { response, resource ->
        (response to resource.firstOrNull())
    }.onStart {
        setState {
            copy(confirmStatus = ConsumableEvent(Status.Loading()))
        }
    }.catch {
        setState {
            copy(confirmStatus = ConsumableEvent(Status.Error(it)))
        }
    }.onEach {
        setState {
            copy(confirmStatus = ConsumableEvent(Status.Success(it)))
        }
    }

    /**
     * Same pipeline as zippedCallVerificationStateFlow, but it reads the opt-out request stream.
     * It writes the same confirmStatus field, so that field alone does not show which request
     * produced it.
     */
    private fun zippedCallVerificationOptOutStateFlow(
        request: ContactTransferRequest,
    ) = contactTransferOptOutFlow(request).zip(
        settingsAvailabilityFlow()
    ) { response, resource ->
        (response to resource.firstOrNull())
    }.onStart {
        setState {
            copy(confirmStatus = ConsumableEvent(Status.Loading()))
        }
    }.catch {
        setState {
            copy(confirmStatus = ConsumableEvent(Status.Error(it)))
        }
    }.onEach {
        setState {
            copy(confirmStatus = ConsumableEvent(Status.Success(it)))
        }
    }


    /**
     * Resets transactionStatus to Idle rather than Loading on start. Here catch comes after
     * onEach, so a failure inside the success update is also reported as Error.
     */
    private fun transactionStatusFlow(paymentId: String?) =
        contactTransferLibrary.getPaymentFlow(paymentId)
            .onStart {
                setState {
                    copy(transactionStatus = Status.Idle())
                }
            }.onEach {
                // Overwrites transactionId with paymentId so the result carries the reference it
                // was fetched for.
                setState {
                    copy(
                        transactionStatus = Status.Success(
                            it.copy(transactionId = paymentId)
                        )
                    )
                }
            }.catch {
                setState {
                    copy(transactionStatus = Status.Error(it))
                }
            }

    /**
     * Receipt counterpart of transactionStatusFlow, with the same paymentId overwrite and the same
     * state handling.
     */
    private fun transactionOptOutStatus(paymentId: String?) =
        contactTransferLibrary.getReceiptFlow(paymentId)
            .onStart {
                setState {
                    copy(transactionStatus = Status.Idle())
                }
            }.onEach {
                setState {
                    copy(
                        transactionStatus = Status.Success(
                            it.copy(transactionId = paymentId)
                        )
                    )
                }
            }.catch {
                setState {
                    copy(transactionStatus = Status.Error(it))
                }
            }

    /**
     * Marks the call Loading, then on each emission reports Success with Unit and drops the
     * response. It also increments the stored request's count, so the next request built in
     * shouldMakeACall carries the higher count.
     */
    private fun genesysCallFlow(request: GenesysCallRequest) =
        contactTransferLibrary.getCallFlow(request)
            .onStart {
                setState {
                    copy(callStatus = ConsumableEvent(Status.Loading()))
                }
            }.onEach {

                setState {
                    copy(callStatus = ConsumableEvent(Status.Success(Unit)))
                }
                genesysCallRequest?.incrementCount()
            }
            .catch {
                setState {
                    copy(callStatus = ConsumableEvent(Status.Error(it)))
                }
            }

    private fun callContactTransfer(
        request: ContactTransferRequest,
    ) {
        // flowOn applies to every operator before it, so the repository calls and the setState
        // blocks in onStart, catch and onEach all run on ioDispatcher.
        safeJobCall(null) {
            zippedCallVerificationStateFlow(request)
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }


    private fun callContactTransferOptOut(
        request: ContactTransferRequest,
    ) {
        safeJobCall(null) {
            zippedCallVerificationOptOutStateFlow(request)
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun callGenesysCall(request: GenesysCallRequest) {
        safeJobCall(null) {
            genesysCallFlow(request)
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * reference is passed on as paymentId, and isOptOut picks the receipt lookup over the payment
     * lookup.
     */
    private fun callTransactionStatus(reference: String?, isOptOut: Boolean) {
        safeJobCall(null) {
            if (isOptOut) {
                transactionOptOutStatus(reference).flowOn(ioDispatcher).launchIn(viewModelScope)
            } else {
                transactionStatusFlow(reference).flowOn(ioDispatcher).launchIn(viewModelScope)
            }
        }
    }

    /**
     * On the first call this stores the request and retry count. On later calls the new request
     * takes whatever count the stored request has reached. For example, a stored count of 2 is
     * copied onto the next request before it is sent.
     */
    private fun shouldMakeACall(db: GenesysCallState) {
        genesysCallRequest?.let {
            val request = db.request
            request.requestCount = genesysCallRequest?.requestCount
            callGenesysCall(request = request)
        } ?: let {
            val request = db.request
            genesysCallRequest = request
            totalRequestCountNumber = db.retryCount
            callGenesysCall(request = request)
        }
    }

    /**
     * Returns confirmStatus to Idle once the screen reports that the transfer was handled, so a
     * later request starts from a clean status.
     */
    private fun onContactTransferSuccess() {
        viewModelScope.launch {
            setState { copy(confirmStatus = ConsumableEvent(Status.Idle())) }
        }
    }


    /**
     * Pass-through to the dispatcher below.
     */
    private fun determineIVRAction(actions: IVRActions?) {
        checkWhichActionWillBeFire(actions)
    }

    /**
     * side effects any time there is an action send from the user
     */
    private fun checkWhichActionWillBeFire(actions: IVRActions?) {
        // A null action changes nothing. Otherwise the matching flag is set to a true event for
        // the screen to react to.
        actions?.let {
            when (actions) {
                IVRActions.CHECK_CALL_STATUS -> setState { copy(checkStatusAction = ConsumableEvent(true)) }
                IVRActions.REQUEST_ANOTHER_CALL -> setState { copy(requestAnotherAction = ConsumableEvent(true)) }
                IVRActions.DISMISS -> setState { copy(dismissAction = ConsumableEvent(true)) }
            }
        }
    }

    /**
     * Calls setLoading(false) on the current state object directly, without copying the state
     * through setState.
     */
    fun clearIvrProperties() {
        uiState.value.setLoading(value = false)
    }

    /**
     * Any event type not listed here leaves state unchanged.
     */
    override fun onEvent(event: BaseHelper) {
        when (event) {
            is ContactTransferRequestState -> callContactTransfer(event.request)
            is GenesysCallState -> shouldMakeACall(event)
            is IvrActionState -> determineIVRAction(event.actions)
            is StringFlagPair -> callTransactionStatus(event.label, event.enabled)
            is ContactTransferAction -> callContactTransferOptOut(event.request)
            is ContactTransferHandled -> onContactTransferSuccess()
        }
    }

    /**
     * Returns the in-memory state value first. When that is null, it parses JSON read from
     * SavedStateHandle under a StringTable key.
     */
    fun getContactTransfer(): ContactTransferResponse? {
        return state.contactTransfer ?: GsonHelper.fromJson(
            savedStateHandle.get<String>(StringTable.get(52385)),
            ContactTransferResponse::class.java
        ) as ContactTransferResponse?
    }

    /**
     * Same lookup order as getContactTransfer, applied to the service setting.
     */
    fun getServiceSetting(): ServiceSettingResponse? {
        return state.serviceSetting ?: GsonHelper.fromJson(
            savedStateHandle.get<String>(StringTable.get(52386)),
            ServiceSettingResponse::class.java
        ) as ServiceSettingResponse?
    }

    /**
     * Writes both values as JSON into SavedStateHandle, then copies them into the state that the
     * getters above check first.
     */
    fun saveDataToUiState(
        transferResponse: ContactTransferResponse?,
        serviceSetting: ServiceSettingResponse?
    ) {
        savedStateHandle[StringTable.get(52388)] = GsonHelper.toJson(transferResponse)
        savedStateHandle[StringTable.get(52389)] = GsonHelper.toJson(serviceSetting)
        setState {
            copy(
                contactTransfer = transferResponse,
                serviceSetting = serviceSetting
            )
        }
    }
}
