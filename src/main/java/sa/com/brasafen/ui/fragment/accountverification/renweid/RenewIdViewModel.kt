/*
 * Turns three screen events into changes on a FormStateModel and, on submit, collects the
 * provider's response flow to fill a popup. The empty and retry events each set one flag,
 * isFocusable or isClickable, and then determineUiState picks a signal from the combined flags.
 * Submit collects the flow on ioDispatcher within viewModelScope. A response fills the popup
 * fields, and a failure is logged, mapped and stored as dialogError. Both flags are only ever set
 * to true here, so they build up over later events.
 */
package sa.com.brasafen.ui.fragment.accountverification.renweid

import androidx.lifecycle.viewModelScope
import app.support.AbstractStaticHolder
import app.support.ConsumableEvent
import app.support.CustomerService
import app.support.ErrorLogger2
import app.support.StcErrorMapper
import app.support.FlowProvider2
import app.support.FormStateModel
import app.support.EmptyStaticHolder
import app.support.RetryEvent3
import app.support.SubmitEvent
import io.swagger.client.models.UpdateCustomerIdResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

class RenewIdViewModel(
    private val customerDataSource: FlowProvider2,
    internal val customerLibrary: CustomerService,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<FormStateModel, AbstractStaticHolder>(FormStateModel()) {

    private fun callUpdateCustomerId() {
        safeJobCall(
            cancellationAction = { loadingState(false) },
            function = {
                @Suppress("UNCHECKED_CAST")
                (customerDataSource.flow as Flow<UpdateCustomerIdResponse?>)
                    .onStart {
                        loadingState(true)
                    }.onEach {

                        // A null response or a null status skips updateSetting, and so does an
                        // explicit false.
                        if (it?.updateIdStatus == true) {
                            customerLibrary.updateSetting(false)
                        }

                        val iconUrl: String? = it?.updateIdStatusPopup?.iconUrl
                        val actionTitle: String? = it?.updateIdStatusPopup?.actionTitle

                        // The popup is shown even when the response is null, with all its text
                        // fields null. isSubmitValid is true only for an explicit false status, so
                        // a null status leaves it false.
                        setState {
                            copy(
                                popUpTitle = it?.updateIdStatusPopup?.title,
                                popUpMessage = it?.updateIdStatusPopup?.description,
                                popUpIcon = iconUrl,
                                popUpActionTitle = actionTitle,
                                popUpVisibility = true,
                                isLoading = false,
                                isEditable = true,
                                isSubmitValid = it?.updateIdStatus == false
                            )
                        }
                    }
                    .catch { e ->
                        ErrorLogger2.log(e)
                        // The catch sits after onEach, so it also handles exceptions thrown by
                        // updateSetting or setState, not only upstream failures.
                        val error = StcErrorMapper.toErrorEvent(e)
                        setState { copy(showError = ConsumableEvent(Unit), isLoading = false, dialogError = error) }
                    }.flowOn(ioDispatcher).launchIn(viewModelScope)
            })
    }

    /**
     * The branches are checked in order. For example, after both events with isEditable true from
     * an earlier response, showError wins over displayError. With only isFocusable set, loading is
     * turned on.
     */
    private fun determineUiState() {
        if (uiState.value.isEditable && uiState.value.isFocusable) {
            setState { copy(showError = ConsumableEvent(Unit), isLoading = false) }
        } else if (uiState.value.isFocusable && uiState.value.isClickable) {
            setState { copy(displayError = ConsumableEvent(Unit), isLoading = false) }
        } else if (uiState.value.isFocusable) {
            setState { copy(isLoading = true) }
        }
    }

    internal fun loadingState(isLoading: Boolean) = setState { copy(isLoading = isLoading) }

    override fun onEvent(holders: AbstractStaticHolder) {
        when (holders) {
            EmptyStaticHolder.INSTANCE -> {
                setState {
                    copy(
                        isFocusable = true
                    )
                }
                determineUiState()
            }

            RetryEvent3.INSTANCE -> {
                setState {
                    copy(
                        isClickable = true
                    )
                }
                determineUiState()
            }

            SubmitEvent -> {
                // Each submit starts a separate collection in viewModelScope.
                callUpdateCustomerId()
            }
        }
    }
}
