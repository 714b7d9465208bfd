/*
 * Runs the screen that sends a transfer to a contact. Events come in through onEvent and go to
 * private handlers, and each handler changes the single AccountFilterState through setState. The
 * first state is built from the navigation arguments in the SavedStateHandle. Loading accounts and
 * validating the transfer each collect a flow on ioDispatcher inside viewModelScope: enabled is
 * set true when collection starts and false on a result or an error. Errors are stored in fromDate
 * as a one-time event.
 */
package sa.com.brasafen.ui.downgradedusers.view.transfertocontact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AccountFilterState
import io.swagger.client.model.AccountSelection
import app.support.ConsumableEvent
import app.support.ConstantsBase
import app.support.FlowSource4
import app.support.InitLoadEvent
import app.support.LabelContent
import app.support.LabeledAmount
import app.support.NullTaskHolder
import app.support.OptOutContactTransferValidator
import app.support.OptOutTransferValidation
import app.support.StringTable
import app.support.TextValue
import app.support.toStcError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

class DowngradedUsersContactTransferViewModel(
        private val optOutBankLibrary: FlowSource4,
        private val contactTransferValidationUseCase: OptOutContactTransferValidator,
       handle:SavedStateHandle,
        private val ioDispatcher: CoroutineDispatcher,
) : MVIViewModel<AccountFilterState, ConstantsBase>(initialState(handle)) {

    private fun setMobileNumber(number: String) {
        // flagged needs both a non-empty number and a known account id, so clearing the number to
        // "" turns it off even when count is set.
        setState { copy(hint = number, flagged = number.isNotEmpty() && count != null) }
    }

    private fun setSelectedAccountBalance(balance: String) {
        // Only reference changes here; flagged is left as it was.
        setState { copy(reference = balance) }
    }

    private fun initLoad() {
        optOutBankLibrary.states
                .onStart { setState { copy(enabled = true) } }
                .onEach { loaded ->
                    val accounts = loaded as AccountSelection?
                    setState {
                        // The first available account becomes the default: its balance goes to
                        // keyword and its id to count. flagged is worked out from the hint already
                        // in state, so a number entered before loading finishes still counts. With
                        // no accounts, keyword falls back to StringTable entry 8002 and count
                        // becomes null. toDate fires once to tell the view that loading is done.
                        copy(
                                enabled = false,
                                keyword = accounts?.availableAccounts?.firstOrNull()?.accountDetail?.balance ?: StringTable.get(8002),
                                toDate = ConsumableEvent(Unit),
                                account = accounts,
                                count = accounts?.availableAccounts?.firstOrNull()?.id,
                                flagged = hint.isNotEmpty() && accounts?.availableAccounts?.firstOrNull()?.id != null,
                        )
                    }
                }
                .catch { error -> setState { copy(enabled = false, fromDate = ConsumableEvent(error.toStcError())) } }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
    }

    private fun continueTransferToContact() {


        // The request pairs the current hint with the amount taken from the navigation arguments,
        // since nothing in this class changes amount.
        contactTransferValidationUseCase.validateTransfer(
                LabeledAmount(
                        state.hint,
                        state.amount
                )
        )
                .onStart { setState { copy(enabled = true) } }
            .onEach { result ->
                val validation = result as OptOutTransferValidation
                // The validation texts go into subtitle and code, and selected is wrapped in a
                // one-time event, so the view acts on it only once. A result that is not an
                // OptOutTransferValidation throws at the cast, and catch turns that into the
                // fromDate error.
                setState {
                    copy(
                        enabled = false,
                        subtitle = validation.title,
                        code = validation.subtitle,
                        extra = ConsumableEvent(validation.selected),

                    )
                }


            }
                .catch { error -> setState { copy(enabled = false, fromDate = ConsumableEvent(error.toStcError())) } }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
    }

    /**
     * when is used as a statement here, so an event matching no branch does nothing. Each
     * InitLoadEvent starts a new collection.
     */
    override fun onEvent(event: ConstantsBase) {
        when (event) {
            InitLoadEvent -> initLoad()
            NullTaskHolder.INSTANCE -> continueTransferToContact()
            is TextValue -> setMobileNumber(event.value)
            is LabelContent -> setSelectedAccountBalance(event.value)
        }
    }

    companion object {
        /**
         * Missing contact name, number or image URL fall back to StringTable entry 16807.
         */
        private fun initialState(
            handle : SavedStateHandle
        ): AccountFilterState {
            return AccountFilterState(
                title = DownGradedContactTransferFragmentArgs.fromSavedStateHandle(handle).contactName ?: StringTable.get(16807),
                amount = DownGradedContactTransferFragmentArgs.fromSavedStateHandle(handle).amount.toDouble(),
                visible = DownGradedContactTransferFragmentArgs.fromSavedStateHandle(handle).isNewContact,
                hint = DownGradedContactTransferFragmentArgs.fromSavedStateHandle(handle).mobileNumber ?: StringTable.get(16807),
                label = DownGradedContactTransferFragmentArgs.fromSavedStateHandle(handle).contactImageUrl ?: StringTable.get(16807),
                note = DownGradedContactTransferFragmentArgs.fromSavedStateHandle(handle).purposeOfTransfer,
                // An existing contact can continue right away; a new one needs a mobile number and an account first.
                flagged = !(DownGradedContactTransferFragmentArgs.fromSavedStateHandle(handle).isNewContact),
            )
        }

    }
}
