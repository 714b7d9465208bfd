/*
 * Lets the user pick a beneficiary city from a fetched list, narrow that list by text, save the
 * chosen city to the beneficiary and then begin the remittance. onEvent sends each UI event to one
 * handler, and every handler writes its result into RemittanceState through setState. Each network
 * step wraps a flow in safeJobCall, sets isLoading, and reports its outcome as a one-shot
 * ConsumableEvent. The expected order is to load the cities first (NoneOption) and select one; the
 * action button then submits the city, and a later press, once express is set, begins the
 * remittance.
 */
package sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.ActionButtonClicked
import app.support.BooleanWrapper
import app.support.CityItem
import app.support.ConsumableEvent
import app.support.EditCityBeneficiaryUseCase
import app.support.EmptyCallOptions
import app.support.GetPakistanCitiesUseCase
import app.support.JsonUtils
import app.support.NoneOption
import app.support.RemittanceState
import app.support.RemittanceTransactionSource
import app.support.SealedMarker
import app.support.StringTable
import app.support.FilterPakistanCitiesEvent
import app.support.toStcError
import io.swagger.client.model.RemittanceTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

class RemittanceBeneficiaryCityViewModel(
    private val getPakistanCitiesUseCase: GetPakistanCitiesUseCase,
    private val postEditCityBeneficiaryUseCase: EditCityBeneficiaryUseCase,
    private val postRemittanceBeginUseCase: RemittanceTransactionSource,
    private val savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher
) : MVIViewModel<RemittanceState, SealedMarker>(RemittanceState()) {

    /**
     * Navigation arguments come from the saved state, so they are still available after process
     * recreation; they supply the transaction JSON, both ids and the analytics value.
     */
    private val args = RemittanceBeneficiaryCityFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * The transaction is parsed once at construction, and both paths that begin the remittance
     * reuse this same object.
     */
    private val transaction = JsonUtils.fromJson(args.transaction, RemittanceTransaction::class.java)
    /**
     * This is the unfiltered list from the last emission of the use case. It stays empty until the
     * first emission, so any filter applied before then shows no cities.
     */
    private var originalPakistanCities = listOf<PakistanCityModel>()


    /**
     * Each emission replaces both the master list and the visible recipients, so a new emission
     * shows every city while searchString keeps its old text.
     */
    private fun fetchBeneficiaryCities() {
        safeJobCall(
            { setState { state.copy(isLoading = true) } },
            {
                // catch only sees errors from upstream of it. Such an error ends the collection
                // and becomes an errorEvent.
                getPakistanCitiesUseCase.flow
                    .onStart { setState { copy(isLoading = true) } }
                    .onEach {
                        originalPakistanCities = it
                        setState {
                            copy(
                                isLoading = false,
                                recipients = it
                            )
                        }
                    }
                    .catch {
                        setState {
                            state.copy(
                                isLoading = false,
                                errorEvent = ConsumableEvent(it.toStcError())
                            )
                        }
                    }
                    .flowOn(dispatcher).launchIn(viewModelScope)
            }
        )
    }

    /**
     * On success, the response is serialized back to JSON and passed with the analytics value to
     * the confirmation screen as a one-shot event.
     */
    private fun onBeginRemittance(transaction: RemittanceTransaction) {
        safeJobCall(
            { setState { state.copy(isLoading = true) } },
            {
                postRemittanceBeginUseCase.observeTransaction(transaction = transaction)
                    .onStart { setState { copy(isLoading = true) } }
                    .onEach {
                        setState {
                            copy(
                                isLoading = false,
                                confirmationEvent = ConsumableEvent(
                                    RemittanceConfirmationArgs(
                                        JsonUtils.toJson(it),
                                        args.remittanceAnalytics
                                    )
                                )
                            )
                        }
                    }
                    .catch {
                        // Code 853 leads to the date of birth screen instead of an error
                        if (it.toStcError().code == 853) {
                            // The date of birth screen receives the request transaction that was
                            // passed in, because this branch has no response to pass.
                            setState {
                                copy(
                                    isLoading = false,
                                    openDobEvent = ConsumableEvent(
                                        RemittanceDateOfBirthArgs(
                                            JsonUtils.toJson(transaction),
                                            args.remittanceAnalytics
                                        )
                                    )
                                )
                            }
                        } else {
                            // Every error code other than 853 becomes an ordinary errorEvent.
                            setState {
                                copy(
                                    isLoading = false,
                                    errorEvent = ConsumableEvent(it.toStcError())
                                )
                            }
                        }
                    }
                    .flowOn(dispatcher).launchIn(viewModelScope)
            }
        )
    }

    /**
     * Nothing in this view model sets isSaveEnabled back to false, so it stays on once any city
     * has been chosen.
     */
    private fun onCitySelected(model: PakistanCityModel) {
        setState {
            copy(
                city = model,
                isSaveEnabled = true
            )
        }
    }

    /**
     * An empty s keeps every city, because every title contains the empty string, so clearing the
     * search shows the full list again.
     */
    private fun onFilterPakistanCities(s: String) {
        setState {
            // The match is case-insensitive and works on the full list kept from the use case, so
            // "LAH" and "lah" keep the same cities.
            val list = originalPakistanCities.filter {
                it.title.contains(s, true)
            }
            copy(
                searchString = s,
                recipients = list
            )
        }
    }


    /**
     * Both ids go through toIntOrNull, so a non-numeric id is sent as null instead of throwing.
     * With no city selected, the id is null and the title falls back to the StringTable entry.
     */
    private fun onSubmitBeneficiaryCity() {
        safeJobCall(
            { setState { state.copy(isLoading = true) } },
            {
                postEditCityBeneficiaryUseCase.editCityBeneficiary(
                    EditPakistanBeneficiaryRequestBody(
                        args.beneficiaryId.toIntOrNull(),
                        args.purposeTransferId.toIntOrNull(),
                        state.city?.id?.toIntOrNull(),
                        state.city?.title ?: StringTable.get(80233)
                    )
                )
                    .onStart { setState { copy(isLoading = true) } }
                    .onEach {
                        // The result is passed to the bottom sheet as a one-shot event, so it is
                        // shown once and not replayed on recomposition.
                        setState {
                            // Setting express here is what routes the next ActionButtonClicked to
                            // onBeginRemittance.
                            copy(
                                isLoading = false,
                                updateBottomSheetEvent = ConsumableEvent(it.result),
                                express = true
                            )
                        }
                    }
                    .catch {
                        setState {
                            state.copy(
                                isLoading = false, errorEvent = ConsumableEvent(it.toStcError())
                            )
                        }
                    }
                    .flowOn(dispatcher).launchIn(viewModelScope)
            }
        )
    }

    /**
     * Each event type maps to exactly one handler. ActionButtonClicked is matched by equality
     * rather than with is.
     */
    override fun onEvent(event: SealedMarker) {
        when (event) {
            is NoneOption -> fetchBeneficiaryCities()
            is BooleanWrapper -> updateBottomSheetVisibility(
                isVisible = event.value
            )
            is CityItem -> onCitySelected(
                model = event.city
            )
            is FilterPakistanCitiesEvent -> onFilterPakistanCities(
                s = event.text
            )
            ActionButtonClicked -> {
                // express stays false until a city submission succeeds. Before that, pressing the
                // button saves the city; after it, pressing the button begins the remittance.
                if (state.express) {
                    onBeginRemittance(transaction = transaction)
                } else {
                    onSubmitBeneficiaryCity()
                }
            }
            is EmptyCallOptions -> {
                // Unlike the action button, this event begins the remittance whatever the value of
                // express.
                onBeginRemittance(transaction = transaction)
            }
        }
    }

    /**
     * The flag only mirrors the value carried by the BooleanWrapper event, and no other state is
     * touched.
     */
    private fun updateBottomSheetVisibility(isVisible: Boolean) {
        setState {
            copy(
                isBottomSheetVisible = isVisible
            )
        }
    }

}
