/*
 * Backs the high-risk KYC form: it restores a KYC request and response from saved state, loads
 * countries and monthly cash-in and cash-out ranges from KycRepository, and sends the request to
 * be validated or submitted. The loaded option lists and the chosen ids meet in
 * updateKYCFormDetails, which turns ids into display names for formDetailsUiState whenever either
 * side changes. Chosen ids stay in plain fields until updateKycRequestModel copies them into the
 * request, so it must run before validateKYCForm or updateKYCForm for the choices to be sent.
 * Loading, failures and one-shot result events go out through formState, and each repository flow
 * runs on Dispatchers.IO inside viewModelScope.
 */
package sa.com.brasafen.ui.fragment.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.AnalyticsTracker
import app.support.ConsumableEvent
import app.support.CustomerStore
import app.support.ErrorLogger2
import app.support.StcErrorMapper
import app.support.JsonUtils
import app.support.KycFormDetailsState
import app.support.KycFormState
import app.support.KycRepository
import app.support.StringTable

import io.swagger.client.model.CustomerFinancialStatement
import io.swagger.client.model.CustomerFinancialStatementItem
import io.swagger.client.model.KYCV2Request
import io.swagger.client.model.KYCV2Response
import io.swagger.client.model.Search
import io.swagger.client.model.SelectItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import sa.com.brasafen.core.presentation.BaseViewModel

class KycHighRiskCustomersViewModel(
    private val knowYourCustomerLibrary: KycRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds the loading flag, the mapped failure and the one-shot validated and updated events
     * that the screen reacts to.
     */
    private val _formState = MutableStateFlow(KycFormState())

    // UiState
    private val _formDetailsUiState = MutableStateFlow(KycFormDetailsState())


    // KYC response, KYC request and the international transfer flag restored from the saved state
    private val _kycResponse = MutableStateFlow<KYCV2Response?>(getKycResponse())
    /**
     * Must stay declared before the next field: its initializer reads kycRequestFlow, which wraps
     * this flow, and property initializers run in declaration order.
     */
    private val _kycRequest = MutableStateFlow<KYCV2Request?>(getKycRequest())
    private val _isInternationalTransferExpected =
        MutableStateFlow(kycRequestFlow.value?.isIsInternationalTransferExpected() ?: false)


    /**
     * The backing lists are public JVM fields, and the read-only StateFlow properties further down
     * wrap these same flows.
     */
    @JvmField
    val _countries = MutableStateFlow<List<SelectItem>>(listOf())
    @JvmField
    val _countrySearchList = MutableStateFlow<List<SelectItem>>(listOf())
    @JvmField
    val _expectedMonthlyCashInRangeList = MutableStateFlow<List<SelectItem>>(listOf())
    @JvmField
    val _expectedMonthlyCashOutRangeList = MutableStateFlow<List<SelectItem>>(listOf())
    /**
     * The three selections start from the saved request, so a restored form shows its earlier
     * choices; each one parses the saved JSON again through getKycRequest.
     */
    private var _selectedCountryList: MutableList<Int>? = getKycRequest()?.expectedCountryTransferIds
    private var selectedCashInAmountId: Int? = getKycRequest()?.getExpectedMonthlyCashInRangeAmountId()
    private var selectedCashOutAmountId: Int? = getKycRequest()?.getExpectedMonthlyCashOutRangeAmountId()

    // Jobs
    private var validateKYCJob: Job? = null
    private var updateKYCJob: Job? = null
    private var countrySearchJob: Job? = null

    /**
     * Loading is switched on before both loads start, and whichever load succeeds first switches
     * it off again through stopLoading.
     */
    init {
        startLoading()
        getCountries()
        getCustomerFinancialStatement()
    }

    /**
     * Puts the same result into both the full country list and the search list, so the picker
     * starts with no filter applied.
     */
    private fun getCountries() {        // Empty search: request the country list
        knowYourCustomerLibrary.searchRecords(Search())
            .map { countries ->
                (countries as List<SelectItem>?)?.let { countryList ->
                    _countries.update {
                        countryList
                    }
                    _countrySearchList.update {
                        countryList
                    }
                }
                // The names are refreshed here because the selected country ids can only be
                // resolved once the list has arrived.
                updateKYCFormDetails()
                stopLoading()
            }
            .catch {
                ErrorLogger2.log(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getCustomerFinancialStatement() {
        knowYourCustomerLibrary.fetchConfig()
            .map { statementItems ->
                _expectedMonthlyCashInRangeList.update {
                    // A null statement or a null range list gives an empty option list through
                    // getSelectItemList.
                    getSelectItemList((statementItems as CustomerFinancialStatement?)?.expectedMonthlyCashInRange)
                }
                _expectedMonthlyCashOutRangeList.update {
                    getSelectItemList((statementItems as CustomerFinancialStatement?)?.expectedMonthlyCashOutRange)
                }
                updateKYCFormDetails()
                stopLoading()
            }
            .catch { exception ->
                ErrorLogger2.log(exception)
                // On failure loading is cleared and the error is mapped into failureState for the
                // screen to show.
                _formState.update { it.copy(isLoading = false, failureState = StcErrorMapper.toFailure(exception)) }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getKycRequest(): KYCV2Request? {
        // Parses a JSON string kept in the saved state under a key taken from StringTable.
        return JsonUtils.fromJson(savedStateHandle.get<String>(StringTable.decode(41296)), KYCV2Request::class.java)
    }
    private fun getKycResponse(): KYCV2Response? {
        return JsonUtils.fromJson(savedStateHandle.get<String>(StringTable.decode(41297)), KYCV2Response::class.java)
    }

    /**
     * Turns each config item into a SelectItem with its numeric id as text; for example id 3
     * becomes "3", and a null id stays null.
     */
    fun getSelectItemList(configList: List<CustomerFinancialStatementItem>?): List<SelectItem> {
        val selectItemList = mutableListOf<SelectItem>()
        configList?.forEach {
            val selectItem = SelectItem()
                .id(it.id?.toString())
                .name(it.name)
            selectItemList.add(selectItem)
        }
        return selectItemList
    }

    /**
     * Matches on the text form of the id; a null selection becomes the string "null", which no
     * mapped id equals, so it falls back to the table text.
     */
    private fun getSelectedItemName(selectedItemId: String, itemList: List<SelectItem>): String {
        return itemList.find {
            it.id == selectedItemId
        }?.name ?: StringTable.decode(41299)
    }

    /**
     * Joins the names of the countries found for the given ids; ids with no match are skipped.
     */
    private fun getSelectedItemsWithComma(
        idList: List<Int>,
        countries: List<SelectItem?>
    ): String {
        var commaList = StringTable.decode(41300)
        // The flag adds a separator only before the second and later names; for ids [5, 9, 7]
        // where 9 has no match, the result is name5, separator, name7.
        var named = false
        idList.forEach { id ->
            val country = countries.find { it?.id?.toIntOrNull() == id }
            if (country != null) {
                if (named) {
                    commaList += StringTable.decode(41301)
                }
                commaList += country.name
                named = true
            }
        }

        // A blank result is replaced with the fallback text from the table.
        return commaList.ifBlank { StringTable.decode(41302) }
    }

    private fun startLoading() {
        _formState.update {
            it.copy(isLoading = true)
        }
    }

    fun stopLoading() {
        _formState.update {
            it.copy(isLoading = false)
        }
    }

    /**
     * Refreshes the texts shown for the selected cash in range, cash out range and countries.
     */
    fun updateKYCFormDetails() {
        // A selected id of 2 against ids "1" and "2" gives the name of item "2".
        val selectedInRangeName =
            getSelectedItemName(selectedCashInAmountId.toString(), expectedMonthlyCashInRangeList.value)
        val selectedOutRangeName =
            getSelectedItemName(selectedCashOutAmountId.toString(), expectedMonthlyCashOutRangeList.value)
        // A null country selection leaves selectedCountryNamesStr null, while an empty list still
        // goes through the join and its fallback.
        val selectedCountryNamesStr = getSelectedCountryList()?.let {
            // Resolves against the full country list, not the search list, so names still show
            // while a search has narrowed the picker.
            getSelectedItemsWithComma(it, countriesFlow.value)
        }
        _formDetailsUiState.update {
            it.copy(
                selectedInRangeName = selectedInRangeName,
                selectedOutRangeName = selectedOutRangeName,
                selectedCountryNamesStr = selectedCountryNamesStr
            )
        }
    }

    fun clearFormState() {
        // Replaces the whole state, so loading, failure and any pending events are all dropped
        // together.
        _formState.value = KycFormState()
    }
    /**
     * @return Current country list
     */
    val countriesFlow: StateFlow<List<SelectItem>> get() = _countries.asStateFlow()

    /**
     * @return Country list matching the last search
     */
    val countrySearchList: StateFlow<List<SelectItem>> get() = _countrySearchList.asStateFlow()

    /**
     * @return Selectable monthly cash in ranges
     */
    val expectedMonthlyCashInRangeList: StateFlow<List<SelectItem>> get() = _expectedMonthlyCashInRangeList.asStateFlow()

    /**
     * @return Selectable monthly cash out ranges
     */
    val expectedMonthlyCashOutRangeList: StateFlow<List<SelectItem>> get() = _expectedMonthlyCashOutRangeList.asStateFlow()

    /**
     * UiState
     *
     * @return Property will have selected values in string format to show on UI
     */
    val formDetailsUiState: StateFlow<KycFormDetailsState> get() = _formDetailsUiState.asStateFlow()

    /**
     * @return Loading, failure and result event state of the form
     */
    val formState: StateFlow<KycFormState> get() = _formState.asStateFlow()

    /**
     * @return An object of KYC Request
     */
    val kycRequestFlow: StateFlow<KYCV2Request?> get() = _kycRequest.asStateFlow()

    /**
     * @return KYC response restored from the saved state
     */
    val kycResponseFlow: StateFlow<KYCV2Response?> get() = _kycResponse.asStateFlow()

    /**
     * @return Selected countries
     */
    fun getSelectedCountryList(): MutableList<Int>? = _selectedCountryList

    /**
     * @return Bool value (True stands for yes)
     */
    val isInternationalTransferExpected: StateFlow<Boolean> get() = _isInternationalTransferExpected.asStateFlow()

    /**
     * Changes only the flag; the request picks it up later in updateKycRequestModel.
     */
    fun isIsInternationalTransferExpected(isSelected: Boolean) {
        _isInternationalTransferExpected.value = isSelected

    }

    fun searchForCountry(search: Search) {
        // Cancelling the earlier search stops a slower older query from overwriting the results of
        // a newer one.
        countrySearchJob?.cancel()
        countrySearchJob = knowYourCustomerLibrary.searchRecords(search)
            .map { countryList ->
                _countrySearchList.update {
                    // Only the search list changes; the full country list used for naming stays as
                    // loaded at start.
                    countryList as List<SelectItem>
                }
            }
            .catch {
                ErrorLogger2.log(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Each setter refreshes the display names right away but leaves the request untouched.
     */
    fun setSelectedCashInAmountId(selectedCashInAmountId: Int?) {
        this.selectedCashInAmountId = selectedCashInAmountId
        updateKYCFormDetails()
    }

    fun setSelectedCashOutAmountId(selectedCashOutAmountId: Int?) {
        this.selectedCashOutAmountId = selectedCashOutAmountId
        updateKYCFormDetails()
    }

    fun setSelectedCountriesId(countries: MutableList<Int>?) {
        _selectedCountryList = countries
        updateKYCFormDetails()
    }

    /**
     * Sends kycRequestFlow.value as it stands, so selections reach the server only after
     * updateKycRequestModel.
     */
    fun updateKYCForm() {
        startLoading()
        updateKYCJob?.cancel()
        updateKYCJob = knowYourCustomerLibrary.submitKyc(kycRequestFlow.value)
            .onEach { kycResponse ->
                _formState.update {
                    // The success event is posted before the response is stored and before the
                    // analytics call.
                    it.copy(isLoading = false, kycUpdatedEvent = ConsumableEvent(true))
                }

                // Keeps the response in the shared CustomerStore and marks KYC complete there, so
                // it outlives this view model.
                CustomerStore.getInstance().setKycResponse(kycResponse as KYCV2Response?)
                // Marking KYC completed successfully
                CustomerStore.getInstance().markKycComplete()
                AnalyticsTracker.onRegistrationPhone().onKycSubmitted()
            }
            .catch {
                ErrorLogger2.log(it)
                _formState.update { currentState ->
                    currentState.copy(isLoading = false, failureState = StcErrorMapper.toFailure(it))
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Writes the current selections into the request object in place; a null request stays null
     * and nothing is set.
     */
    fun updateKycRequestModel() {
        _kycRequest.update {
            // Since apply returns the same object, StateFlow sees an equal value and emits nothing
            // new; readers see the changes through kycRequestFlow.value.
            it?.apply {
                expectedMonthlyCashInRangeAmountId = selectedCashInAmountId
                expectedMonthlyCashOutRangeAmountId = selectedCashOutAmountId
                setIsInternationalTransferExpected(isInternationalTransferExpected.value)
                expectedCountryTransferIds = getSelectedCountryList()
            }
        }
    }
    fun validateKYCForm() {
        startLoading()
        validateKYCJob?.cancel()
        // Cancels any earlier run first, so only the latest validation can post kycValidatedEvent
        // or a failure.
        validateKYCJob = knowYourCustomerLibrary.updateKyc(kycRequestFlow.value)
            .onEach {
                // A successful reply clears loading and posts a one-shot validated event; the
                // reply body itself is not kept.
                _formState.update { currentState ->
                    currentState.copy(isLoading = false, kycValidatedEvent = ConsumableEvent(true))
                }
            }
            .catch {
                ErrorLogger2.log(it)
                _formState.update { currentState ->
                    currentState.copy(isLoading = false, failureState = StcErrorMapper.toFailure(it))
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private companion object
}
