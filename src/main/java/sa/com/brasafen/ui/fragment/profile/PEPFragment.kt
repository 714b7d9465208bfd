/*
 * Collects the politically exposed person and financial-profile answers of a KYC flow and submits
 * them with the rest of the KYC request passed in through navigation arguments. On view creation
 * it parses the request and response from JSON, requests the financial statement option lists and
 * the country list, and fills the form once those responses arrive through EventBus subscribers.
 * Field taps post list events, and selector results come back as ItemSelectedEvent or ResultPage
 * and are stored both as ids and as display text. Submitting copies the stored ids into the
 * request, and later events either lead to the national address screen, to the final KYC update,
 * or to an in-place success scene. The bus registration in onStart/onStop bounds when any of these
 * events are received.
 */
package sa.com.brasafen.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.navigation.fragment.navArgs

import app.support.ActionIds
import app.support.AnalyticsTracker
import app.support.ColorResolver
import app.support.CommonSelectorNavDirections
import app.support.CommonSelectorSearchChangedEvent
import app.support.CustomerService
import app.support.EncodedStrings
import app.support.FinancialStatementResponseEvent
import app.support.JsonUtils
import app.support.KycException
import app.support.KycValidateException
import app.support.ListPage
import app.support.InitMessages
import app.support.PagedResult
import app.support.ResultPage
import app.support.SearchService
import app.support.ItemSelectedEvent
import app.support.SelectItemList
import app.support.SelectItemsResult
import app.support.disableEditTextInput
import app.support.newFragmentHelper

import io.swagger.client.model.CustomerFinancialStatementItem
import io.swagger.client.model.KYCV2Request
import io.swagger.client.model.KYCV2Response
import io.swagger.client.model.Search
import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPepBinding

class PEPFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * Variable to keep track of responses
     * each time we open the PEP screen.
     */
    private var eitherResponses = false

    /**
     * Selected option ids are kept as strings so they compare directly with SelectItem ids. They
     * are converted to Int only when written back into the request on submit.
     */
    private var selectedCashInCountId: String? = null
    private var selectedCashInAmountId: String? = null
    private var selectedCashOutCountId: String? = null
    private var selectedCashOutAmountId: String? = null
    private var selectedWealthValueId: String? = null

    /**
     * Ids of the countries chosen for expected transfers. They are seeded from the incoming
     * request, replaced by the multi-selector result, and sent to the selector as JSON so it can
     * preselect them.
     */
    private var selectedCountryList: List<Int>? = emptyList()

    private val args by navArgs<PEPFragmentArgs>()

    /**
     * Option lists filled by the response subscribers. onClick hands them to the selectors, and
     * populateFields looks up display names in them. Each list is emptied in onViewCreated before
     * the fetches start.
     */
    private val countries = arrayListOf<SelectItem>()
    private val expectedMonthlyCashInCountList = arrayListOf<SelectItem>()
    private val expectedMonthlyCashInRangeList = arrayListOf<SelectItem>()
    private val expectedMonthlyCashOutCountList = arrayListOf<SelectItem>()
    private val expectedMonthlyCashOutRangeList = arrayListOf<SelectItem>()
    private val wealthRangeAmountList = arrayListOf<SelectItem>()

    private var binding: FragmentPepBinding by newFragmentHelper()
    /**
     * Both values are parsed from navigation argument JSON in onViewCreated. The request is
     * mutated in onClick and passed on to submission or to the national address screen.
     */
    private var kycResponse: KYCV2Response? = null
    private var kycRequest: KYCV2Request? = null

    companion object

    /**
     * When a national address is required, submitting leads to the national address screen;
     * otherwise the KYC request is sent directly.
     */
    private fun changeButtonText(isNationalAddressRequired: Boolean) {
        // The label only hints at the next step; onValidateKYCEvent makes the actual choice from
        // the same response flag.
        if (isNationalAddressRequired) {
            binding.submitButton.text = getString(R.string.next)
        } else {
            binding.submitButton.text = getString(R.string.submit)
        }
    }

    /**
     * Resets every stored selection id and the matching fields, so no text is left showing a
     * choice that has no id behind it.
     */
    private fun clearFieldsAndVariables() {
        selectedCashInCountId = null
        selectedCashInAmountId = null
        selectedCashOutCountId = null
        selectedCashOutAmountId = null
        selectedWealthValueId = null

        // The country text is cleared only when it is non-blank and equals the source-of-wealth
        // text. Otherwise the country summary stays, since it is driven by selectedCountryList,
        // which this method does not reset.
        if (!binding.countryFormItem.text.isNullOrBlank()) {
            binding.takeIf {
                it.sourceOfWealthFormItem.text == it.countryFormItem.text
            }?.countryFormItem?.clearText()
        }
        binding.cashInCountFormItem.clearText()
        binding.cashInAmountFormItem.clearText()
        binding.cashOutCountFormItem.clearText()
        binding.cashOutAmountFormItem.clearText()
        binding.wealthValueFormItem.clearText()
        binding.sourceOfWealthFormItem.clearText()
    }

    /**
     * An empty Search requests the unfiltered country list. The result arrives as
     * SelectItemsResult in onCountriesListResponseEvent.
     */
    private fun callCountries(search: Search) {
        SearchService.getInstance().searchAll(search)
    }

    private fun clearSelectItemsLists() {
        expectedMonthlyCashInCountList.clear()
        expectedMonthlyCashInRangeList.clear()
        expectedMonthlyCashOutCountList.clear()
        expectedMonthlyCashOutRangeList.clear()
        wealthRangeAmountList.clear()
        countries.clear()
    }

    /**
     * Maps statement items to selector items. A null list gives an empty list, and a null id stays
     * null. For example, an item with id 7 becomes a SelectItem with id "7", which is the string
     * form the selected ids are compared against.
     */
    private fun getSelectItemList(originalList: List<CustomerFinancialStatementItem>?): List<SelectItem> {
        val selectItemList = mutableListOf<SelectItem>()
        originalList?.forEach {
            selectItemList.add(
                SelectItem()
                    .id(it.id?.toString())
                    .name(it.name)
            )
        }
        return selectItemList
    }

    /**
     * The navigation button is rebound so that back from the success scene returns to the profile
     * screen instead of the form.
     */
    private fun showSuccessScene() {
        val fragment = this
        hideToolbar()
        setNavigationButtonClickListener {
            fragment.navigateBackToProfileFragment()
        }

        binding.financialInfoSuccessLayout.animation =
            AnimationUtils.loadAnimation(context, R.anim.scale_down)
        binding.financialInfoSuccessLayout.setVisibility(View.VISIBLE)
        binding.financialInfoLayout.setVisibility(View.GONE)
    }

    /**
     * Navigation arguments carry strings, so both the option list and the current country
     * selection are serialised to JSON before navigating.
     */
    private fun showCommonMultiSelectorView(
        items: List<SelectItem>,
        searchEnabled: Boolean,
        type: Int,
        key: String?,
        relatedValue: String?,
        title: String?,
        freeTextEnabled: Boolean
    ) {
        val action = CommonSelectorNavDirections.toCommonMultiSelector(
            JsonUtils.toJson(items),
            searchEnabled,
            type,
            key,
            relatedValue,
            title,
            freeTextEnabled,
            JsonUtils.toJson(selectedCountryList)
        )
        navController.navigate(action)
    }

    /**
     * Restores earlier answers from the incoming request. Each numeric id becomes a string and is
     * matched against the freshly loaded list; for example, a cash-in count id of 3 becomes "3"
     * and selects the item built from id 3. If no item matches, the field text becomes null, but
     * the id is still kept and will be submitted.
     */
    private fun populateFields() {
        kycRequest?.let { kycRequest ->
            kycRequest.expectedMonthlyCashInCountId?.let { expectedMonthlyCashInCountId ->
                selectedCashInCountId = expectedMonthlyCashInCountId.toInt().toString()
                binding.cashInCountFormItem.text = expectedMonthlyCashInCountList.find {
                    it.id == selectedCashInCountId
                }?.name
            }

            kycRequest.expectedMonthlyCashInRangeAmountId?.let { expectedMonthlyCashInRangeAmountId ->
                selectedCashInAmountId = expectedMonthlyCashInRangeAmountId.toInt().toString()
                binding.cashInAmountFormItem.text = expectedMonthlyCashInRangeList.find {
                    it.id == selectedCashInAmountId
                }?.name
            }

            kycRequest.expectedMonthlyCashOutCountId?.let { expectedMonthlyCashOutCountId ->
                selectedCashOutCountId = expectedMonthlyCashOutCountId.toInt().toString()

                binding.cashOutCountFormItem.text = expectedMonthlyCashOutCountList.find {
                    it.id == selectedCashOutCountId
                }?.name
            }

            kycRequest.expectedMonthlyCashOutRangeAmountId?.let { expectedMonthlyCashOutRangeAmountId ->
                selectedCashOutAmountId =
                    expectedMonthlyCashOutRangeAmountId.toInt().toString()

                binding.cashOutAmountFormItem.text = expectedMonthlyCashOutRangeList.find {
                    it.id == selectedCashOutAmountId
                }?.name
            }

            kycRequest.wealthRangeValueId?.let { wealthRangeValueId ->
                selectedWealthValueId = wealthRangeValueId.toInt().toString()
                binding.wealthValueFormItem.text = wealthRangeAmountList.find {
                    it.id == selectedWealthValueId
                }?.name
            }

            // Source of wealth is free text, so it is copied as is with no list lookup.
            kycRequest.sourceOfWealth?.let { sourceOfWealth ->
                binding.sourceOfWealthFormItem.text = sourceOfWealth
            }
        }
    }

    private fun navigateBackToProfileFragment() {
        navController.popBackStack(ActionIds.profileFragment, false)
    }

    /**
     * Registering here and unregistering in onStop means that events posted while the fragment is
     * stopped never reach these subscribers.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_pep
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds the view that the base class returns, so the binding and the root view refer to
        // the same hierarchy.
        binding = FragmentPepBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(ColorResolver.getColor(requireContext(), R.color.white))

        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(InitMessages.getInstance().getString(EncodedStrings.get(70325)))
        // Pan mode shifts the window to keep the focused field visible rather than resizing the
        // layout.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        setOnClickListeners()

        kycRequest = args.kycRequest?.let {
            JsonUtils.fromJson(
                it,
                KYCV2Request::class.java
            )
        }

        kycResponse = args.kycResponse?.let {
            JsonUtils.fromJson(
                it,
                KYCV2Response::class.java
            )
        }

        // Previously chosen transfer countries are only kept when the request has them; otherwise
        // the initial empty list stays.
        kycRequest?.expectedCountryTransferIds?.let {
            selectedCountryList = it
        }

        // A missing response counts as no national address required, so the button then reads
        // submit.
        val isNationalAddressRequired =
            kycResponse?.isNationalAddressRequired() ?: false
        changeButtonText(isNationalAddressRequired)

        // Clear the selection lists
        clearSelectItemsLists()

        // Trigger both API calls
        eitherResponses = false
        // Two independent requests start here. Their subscribers use eitherResponses to tell the
        // first arrival from the second, and the progress indicator is hidden only on the second.
        SearchService.getInstance().fetchAll()
        callCountries(Search())
    }

    /**
     * Runs after onViewCreated. While neither response has arrived, any restored field text is
     * wiped together with the ids, and populateFields later refills both from the request.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Clear the form while neither response has arrived yet
        if (!eitherResponses) {
            clearFieldsAndVariables()
        }
    }

    /**
     * The option fields go through disableEditTextInput with this fragment as listener, so tapping
     * them reaches onClick instead of opening a keyboard. Source of wealth stays editable.
     */
    private fun setOnClickListeners() {
        binding.submitButton.setOnClickListener(this)
        binding.okButton.setOnClickListener(this)

        binding.countryFormItem.disableEditTextInput(this)
        binding.cashInCountFormItem.disableEditTextInput(this)
        binding.cashInAmountFormItem.disableEditTextInput(this)
        binding.cashOutCountFormItem.disableEditTextInput(this)
        binding.cashOutAmountFormItem.disableEditTextInput(this)
        binding.wealthValueFormItem.disableEditTextInput(this)
        binding.cashOutAmountFormItem.disableEditTextInput(this)
    }

    /**
     * Builds the summary as a leading string, then each matched country name, with a separator
     * after every entry except the one at the last index. For ids [5, 9] with both found, the
     * result is the prefix, name 5, the separator, then name 9. Ids that are not in countries are
     * skipped.
     */
    private fun setCountryFormItemText() {
        var countriesText = EncodedStrings.get(70299)
        selectedCountryList?.let {
            it.forEachIndexed { index, intValue ->
                countries.find {
                    it.id.toInt() == intValue
                }?.let { item ->
                    countriesText += item.name

                    if (selectedCountryList?.lastIndex != index) {
                        countriesText += EncodedStrings.get(70301)
                    }
                }
            }
        }

        binding.countryFormItem.text = countriesText
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidateKYCEvent(event: KycValidateException) {
        // With no validation error, the request is either carried to the national address screen
        // as JSON or sent for the final update, and progress stays visible on that path. With an
        // error, progress is hidden and the error is shown.
        if (event.error == null) {
            // Identify if we need to go to National address screen (next) or call submit API (submit)
            if (kycResponse?.isNationalAddressRequired() == true) {
                val action = KYCFragmentDirections.toNationalAddress(
                    JsonUtils.toJson(kycRequest)
                )
                navController.navigate(action)
            } else {
                // Directly hit the KYC main API
                CustomerService.getInstance().updateKyc(kycRequest)
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinancialInformationEvent(event: KycException) {
        showProgress(false)
        // Success requires both no error and a returned response; any other combination posts the
        // error instead.
        if (event.error == null && event.kycResponse != null) {
            CustomerService.getInstance().updateSetting(false)
            showSuccessScene()
            AnalyticsTracker.getInstance().onKycSubmitted()
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerFinancialStatementResponseEvent(event: FinancialStatementResponseEvent) {
        // The first of the two responses only sets the flag; the second hides the progress
        // indicator. This holds whether or not either one failed.
        if (eitherResponses) {
            showProgress(false)
        } else {
            eitherResponses = true
        }
        if (event.error == null) {
            event.statement?.let { statement ->
                expectedMonthlyCashInCountList.clear()
                expectedMonthlyCashInCountList.addAll(
                    getSelectItemList(statement.expectedMonthlyCashInCount)
                )

                expectedMonthlyCashInRangeList.clear()
                expectedMonthlyCashInRangeList.addAll(
                    getSelectItemList(statement.expectedMonthlyCashInRange)
                )

                expectedMonthlyCashOutCountList.clear()
                expectedMonthlyCashOutCountList.addAll(
                    getSelectItemList(statement.expectedMonthlyCashOutCount)
                )

                expectedMonthlyCashOutRangeList.clear()
                expectedMonthlyCashOutRangeList.addAll(
                    getSelectItemList(statement.expectedMonthlyCashOutRange)
                )

                wealthRangeAmountList.clear()
                wealthRangeAmountList.addAll(
                    getSelectItemList(statement.wealthRangeAmount)
                )

                // Field restoration waits for the statement lists, because populateFields needs
                // them to resolve display names.
                populateFields()
            }
        } else {
            // On failure the country field is hidden, just as when the country request fails.
            binding.countryFormItem.setVisibility(View.GONE)
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountriesListResponseEvent(event: SelectItemsResult) {
        if (eitherResponses) {
            showProgress(false)
        } else {
            eitherResponses = true
        }
        if (event.error == null) {
            event.items?.let { items ->
                if (countries.isEmpty()) {
                    countries.clear()
                    countries.addAll(items)
                    setCountryFormItemText()
                } else {
                    // The selector is already open, so hand it the new results
                    EventBus.getDefault().post(
                        SelectItemList(
                            items
                        )
                    )
                }
            }
        } else {
            binding.countryFormItem.setVisibility(View.GONE)
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCommonMultiSelectorView(event: PagedResult) {
        // This fragment's own country tap posts a PagedResult, so that post returns here. The
        // event's fields are mapped onto the selector's arguments, and free text is always
        // enabled.
        showCommonMultiSelectorView(
            items = event.items as List<SelectItem>,
            searchEnabled = event.isHasMore,
            type = event.total,
            key = event.subtitle,
            relatedValue = event.title,
            title = event.label,
            freeTextEnabled = true
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        val selectItem = event.item
        // The positions match the last argument of each ListPage posted in onClick: 1 cash-in
        // count, 2 cash-in amount, 3 cash-out count, 4 cash-out amount, 5 wealth value. Any other
        // position is ignored.
        when (event.position) {
            1 -> {
                selectedCashInCountId = selectItem.id
                binding.cashInCountFormItem.text = selectItem.name
            }
            2 -> {
                selectedCashInAmountId = selectItem.id
                binding.cashInAmountFormItem.text = selectItem.name
            }
            3 -> {
                selectedCashOutCountId = selectItem.id
                binding.cashOutCountFormItem.text = selectItem.name
            }
            4 -> {
                selectedCashOutAmountId = selectItem.id
                binding.cashOutAmountFormItem.text = selectItem.name
            }
            5 -> {
                selectedWealthValueId = selectItem.id
                binding.wealthValueFormItem.text = selectItem.name
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {
        // Type 0 is the country selector. A changed search term triggers a filtered search whose
        // result reaches onCountriesListResponseEvent and is then forwarded to the open selector.
        when (event.type) {
            0 -> {
                SearchService.getInstance().searchAll(
                    Search().term(event.terms)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedCheckedEvent(event: ResultPage) {
        // Page 0 carries the checked country ids from the multi-selector. They replace the whole
        // previous selection, and the summary text is rebuilt from them.
        when (event.pageNumber) {
            0 -> {
                selectedCountryList = event.items as List<Int>?
                setCountryFormItemText()
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // Each stored id is written back, so an unselected option sets its request field to
            // null. The validation flag is set before submitting, and progress stays visible until
            // onValidateKYCEvent or onFinancialInformationEvent hides it.
            binding.submitButton -> {
                kycRequest?.expectedMonthlyCashInCountId =
                    selectedCashInCountId?.toInt()

                kycRequest?.expectedMonthlyCashInRangeAmountId =
                    selectedCashInAmountId?.toInt()

                kycRequest?.expectedMonthlyCashOutCountId =
                    selectedCashOutCountId?.toInt()

                kycRequest?.expectedMonthlyCashOutRangeAmountId =
                    selectedCashOutAmountId?.toInt()

                kycRequest?.expectedCountryTransferIds =
                    selectedCountryList

                kycRequest?.wealthRangeValueId =
                    selectedWealthValueId?.toInt()

                kycRequest?.sourceOfWealth =
                    binding.sourceOfWealthFormItem.text

                kycRequest?.setValidatePEPQuestions(true)

                showProgress(true)
                CustomerService.getInstance().submitKyc(kycRequest)
            }

            binding.okButton -> {
                navigateBackToProfileFragment()
            }

            // Countries go through PagedResult to the searchable multi-selector, while the other
            // option lists use ListPage with the position that onItemSelectedEvent later switches
            // on.
            binding.countryFormItem.editText,
            -> {
                    EventBus.getDefault().post(
                        PagedResult(
                            countries,
                            true,
                            0
                        )
                    )
                }

            binding.cashInCountFormItem.editText,
            -> {
                    EventBus.getDefault().post(
                        ListPage(
                            expectedMonthlyCashInCountList,
                            false,
                            1
                        )
                    )
                }

            binding.cashInAmountFormItem.editText,
            -> {
                    EventBus.getDefault().post(
                        ListPage(
                            expectedMonthlyCashInRangeList,
                            false,
                            2
                        )
                    )
                }

            binding.cashOutCountFormItem.editText,
            -> {
                    EventBus.getDefault().post(
                        ListPage(
                            expectedMonthlyCashOutCountList,
                            false,
                            3
                        )
                    )
                }

            binding.cashOutAmountFormItem.editText,
            -> {
                    EventBus.getDefault().post(
                        ListPage(
                            expectedMonthlyCashOutRangeList,
                            false,
                            4
                        )
                    )
                }

            binding.wealthValueFormItem.editText,
            -> {
                    EventBus.getDefault().post(
                        ListPage(
                            wealthRangeAmountList,
                            false,
                            5
                        )
                    )
                }
        }
    }
}
