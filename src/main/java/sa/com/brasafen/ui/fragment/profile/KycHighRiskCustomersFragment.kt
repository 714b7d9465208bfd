/*
 * Runs a form where a customer says whether international transfers are expected, which countries
 * they go to, and the expected monthly cash-in and cash-out ranges, with the state held in a view
 * model. Selector picks leave through navigation or EventBus posts and come back as EventBus
 * events. The subscriber methods route these by a numeric selection type into view model setters.
 * Once the view exists, the form-details flow fills the text fields and the form-state flow reacts
 * to validation and update results. Submitting writes the request model and then validates it; a
 * valid form either moves to the national address screen or triggers an update, and a successful
 * update shows the success layout.
 */
package sa.com.brasafen.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.fragment.app.viewModels

import app.support.ActionIds
import app.support.AnimRes
import app.support.CommonSelectorSearchChangedEvent
import app.support.CustomerService
import app.support.JsonUtils
import app.support.KycFormState
import app.support.ListPage
import app.support.LayoutIds
import app.support.InitMessages
import app.support.MainGraphDirections
import app.support.ResultPage
import app.support.ItemSelectedEvent
import app.support.SelectItemList
import app.support.StringIds
import app.support.StringTable
import app.support.KycFormDetailsState
import app.support.collectViewFlow
import app.support.disableEditTextInput

import io.swagger.client.model.Search

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentKycHighRiskCustomersBinding

class KycHighRiskCustomersFragment :
    Hilt_KycHighRiskCustomersFragment(), View.OnClickListener {
    internal val viewModel: KycHighRiskCustomersViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentKycHighRiskCustomersBinding? = null
    /**
     * Reading this outside that window throws a NullPointerException through the non-null
     * assertion.
     */
    private val binding get() = _binding!!


    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_kyc_high_risk_customers
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout from getLayoutResId, and the binding is bound onto
        // that view instead of inflating a second copy.
        _binding = FragmentKycHighRiskCustomersBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the whole activity window to pan rather than resize when the keyboard opens; this
        // fragment does not restore the previous mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first because it reads kycResponseFlow.value synchronously to pick the
        // button title, before any collector starts.
        initUi()
        observeUi()
    }

    private fun observeUi() {
        collectViewFlow {
            launch {
                // Every emission goes through handleFormState, so progress and failure alerts
                // follow the latest state.
                viewModel.formState.collect(::handleFormState)
            }

            launch {
                // Each details emission rewrites the three selector fields with the cached names.
                viewModel.formDetailsUiState.collect(::populateFormFields)

            }
        }
    }

    /**
     * Both events are consumed once. A false result leaves the form as it is, and a failure is
     * posted on every emission that carries one.
     */
    fun handleFormState(state: KycFormState) {
        showProgress(state.isLoading)
        state.kycValidatedEvent?.consumeIfAvailable { isValid ->
            if (isValid) {
                onValidateForm()
            }
        }
        state.kycUpdatedEvent?.consumeIfAvailable { isUpdated ->
            if (isUpdated) {
                onUpdateForm()
            }
        }
        state.failureState?.let { postErrorTypeAlerterEvent(it) }
    }

    private fun showSuccessLayout() {
        hideToolbar()
        setNavigationButtonClickListener { navigateBackToProfileFragment() }
        // The enter animation is attached before the layout becomes visible, so it plays as the
        // success view appears while the form is removed.
        binding.financialInfoSuccessLayout.animation =
            AnimationUtils.loadAnimation(context, AnimRes.successSceneEnter)
        binding.financialInfoSuccessLayout.visibility = View.VISIBLE
        binding.financialInfoLayout.visibility = View.GONE
    }

    private fun onUpdateForm() {
        CustomerService.getInstance().updateSetting(false)

        showSuccessLayout()
    }

    private fun onValidateForm() {
        // Only an explicit true takes this branch; a null response value counts as not required
        // and leads to the update path.
        if (viewModel.kycResponseFlow.value?.isNationalAddressRequired() == true) {
            //clear data state
            viewModel.clearFormState()
            navigateToNationalAddressFragment()

        } else {
            //Update Form
            viewModel.updateKYCForm()
        }
    }


    private fun initUi() {
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        // The title text is looked up in InitMessages with a key that StringTable produces.
        val string = InitMessages.getInstance().getString(StringTable.decode(40809))
        setTitle(string)

        // With no response loaded yet, the flag is false and the button shows the submit title.
        val isNationalAddressRequired = viewModel.kycResponseFlow.value?.isNationalAddressRequired() ?: false

        setButtonTitle(isNationalAddressRequired)
        // The listener is installed before setRadioButtonSelection, so the initial check fires it.
        // For example, a false value checks the "no" button, which hides the country field and
        // clears any selected countries. A true value checks "yes" and shows the field.
        handelCheckedChangeListener(binding)
        setRadioButtonSelection(binding)
        handelClickListeners()
    }

    private fun setButtonTitle(isNationalAddressRequired: Boolean) {
        binding.submitButton.text =
            if (isNationalAddressRequired) getString(StringIds.national_address_button_title) else getString(
                StringIds.submit_button_title
            )

    }


    private fun handelClickListeners() {
        binding.submitButton.setOnClickListener(this)
        binding.okButton.setOnClickListener(this)
        binding.countryFormItem.disableEditTextInput(this)
        binding.cashInAmountFormItem.disableEditTextInput(this)
        binding.cashOutAmountFormItem.disableEditTextInput(this)
    }

    // Selection types: 0 = countries, 1 = cash-in amount, 2 = cash-out amount
    override fun onClick(v: View?) {
        // Matches by view equality, so a null view or any view not listed is ignored.
        when (v) {
            binding.submitButton -> {
                handelSubmitClick()

            }
            binding.okButton -> {
                navigateBackToProfileFragment()
            }
            binding.countryFormItem.editText -> {
                // The country list and the current selection are both passed as JSON navigation
                // arguments. The result comes back as a ResultPage that onItemSelectedCheckedEvent
                // handles under page number 0.
                showCommonMultiSelectorDialog(
                    viewModel.countriesFlow.value,
                    0,
                    title = getString(StringIds.countries_selector_title)
                )
            }
            binding.cashInAmountFormItem.editText -> {
                // Range pickers are shown without search, unlike the country picker, whose search
                // events arrive with type 0.
                showCommonSelectorDialog(
                    viewModel.expectedMonthlyCashInRangeList.value,
                    1,
                    false
                )
            }
            binding.cashOutAmountFormItem.editText -> {
                showCommonSelectorDialog(
                    viewModel.expectedMonthlyCashOutRangeList.value,
                    2,
                    false
                )
            }
        }
    }
    private fun handelCheckedChangeListener(binding: FragmentKycHighRiskCustomersBinding) {
        // A cleared group reports an id matching neither button, and nothing happens.
        binding.transferRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.yesTransferRadioButton.id -> {
                    isInternationalTransferExpected(true)
                }
                binding.noTransferRadioButton.id -> {
                    isInternationalTransferExpected(false)
                }
            }
        }
    }

    private fun handelSubmitClick() {
        // The request model is rebuilt from the current selections first, so validation checks the
        // latest input. The result arrives later through kycValidatedEvent.
        viewModel.updateKycRequestModel()
        viewModel.validateKYCForm()
    }


    private fun showCommonMultiSelectorDialog(
        list: List<*>,
        selectionType: Int,
        title: String
    ) {
        val navController = this.navController
        val action = MainGraphDirections.actionToMultiSelectorDialog(
            JsonUtils.toJson(list),
            true,
            selectionType,
            null,
            null,
            title,
            false,
            JsonUtils.toJson(viewModel.getSelectedCountryList())
        )
        navController.navigate(action)
    }


    private fun showCommonSelectorDialog(
        list: List<*>,
        selectionType: Int,
        isSearchVisible: Boolean
    ) {
        // This posts a ListPage over EventBus instead of navigating. The pick comes back as a
        // ItemSelectedEvent, and onItemSelectedEvent reads its position as this selectionType.
        EventBus.getDefault().post(ListPage(list, isSearchVisible, selectionType))
    }

    private fun setRadioButtonSelection(binding: FragmentKycHighRiskCustomersBinding) {
        // Exactly one button ends up checked, and the listener from handelCheckedChangeListener
        // reacts to that change.
        binding.yesTransferRadioButton.isChecked =
            viewModel.isInternationalTransferExpected.value
        binding.noTransferRadioButton.isChecked =
            !viewModel.isInternationalTransferExpected.value
    }

    private fun isInternationalTransferExpected(isExpected: Boolean) {

        binding.countryFormItem.visibility = if (isExpected) View.VISIBLE else View.GONE

        // Hiding the field alone would leave the old IDs in the view model. Clearing both the text
        // and the IDs means switching back to yes starts with an empty selection.
        if (!isExpected) {
            clearSelectedCountries()
        }

        viewModel.isIsInternationalTransferExpected(isExpected)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedCheckedEvent(event: ResultPage) {

        when (event.getPageNumber()) {
            0 -> {
                // The returned items are handed to the view model as country IDs; a null list is
                // passed through as null.
                viewModel.setSelectedCountriesId(event.getItems() as MutableList<Int>?)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        // The position carries the selection type from showCommonSelectorDialog: 1 is cash-in and
        // 2 is cash-out.
        when (event.getPosition()) {
            1 -> {
                // A non-numeric item id becomes null through toIntOrNull and is stored as no
                // selection.
                viewModel.setSelectedCashInAmountId(event.getItem().id.toIntOrNull())
            }
            2 -> {
                viewModel.setSelectedCashOutAmountId(event.getItem().id.toIntOrNull())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {
        when (event.type) {

            0 -> {
                // Only type 0, the country selector, triggers a search, wrapping the typed terms
                // in a Search request.
                val search = Search().term(event.terms)
                viewModel.searchForCountry(search)
                // Starts a collector that forwards filtered countries back to the open dialog as
                // SelectItemList posts.
                observeCountriesSearch()
            }
        }

    }

    private fun observeCountriesSearch() {
        collectViewFlow {
            launch {
                // collectLatest drops the handling of an older list when a newer search result
                // arrives.
                viewModel.countrySearchList.collectLatest { filteredList ->
                    EventBus.getDefault().post(SelectItemList(filteredList))
                }
            }
        }
    }

    /**
     * Returns the binding from apply, so callers can chain on it.
     */
    fun populateFormFields(cachedInfo: KycFormDetailsState): FragmentKycHighRiskCustomersBinding =
        binding.apply {
            cashInAmountFormItem.setText(cachedInfo.selectedInRangeName)
            cashOutAmountFormItem.setText(cachedInfo.selectedOutRangeName)
            countryFormItem.setText(cachedInfo.selectedCountryNamesStr)
        }

    private fun navigateToNationalAddressFragment() {
        val navController = this.navController
        // The current request is serialized as the navigation argument for the national address
        // screen.
        val json = JsonUtils.toJson(viewModel.kycRequestFlow.value)
        val directions = KYCFragmentDirections.toNationalAddress(json)
        navController.navigate(directions)
    }

    private fun clearSelectedCountries() {
        binding.countryFormItem.clearText()
        viewModel.setSelectedCountriesId(mutableListOf())
    }

    private fun navigateBackToProfileFragment() {
        // Passing false keeps the profile destination on the stack and removes everything above
        // it.
        navController.popBackStack(
            ActionIds.profileFragment,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so selector results posted while stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        // Unregistering before super.onStop mirrors the register in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on in the back stack.
        _binding = null
    }


    companion object
}
