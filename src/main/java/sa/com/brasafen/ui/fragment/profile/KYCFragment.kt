/*
 * Collects a user's KYC profile (birth date, email, income source and range, employment status,
 * employer, profession, place of birth and PEP answer) and submits it through CustomerService.
 * setFields prefills the form from an Init and an optional KYCV2Response. onClick opens selector
 * lists by posting ListPage events with a numeric id, and onItemSelectedEvent receives the chosen
 * item under the same id. getKycProfile assembles the ids held in fragment fields into a
 * KYCV2Request. The submitKyc result is routed to the PEP, high-risk or national-address screens
 * or to updateKyc, and EventBus results reach this fragment only between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.profile

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.support.AnimRes
import app.support.CustomerService
import app.support.ColorRes
import app.support.ColorResolver
import app.support.KycException
import app.support.KycFragmentCallback
import app.support.KycValidateException
import app.support.LayoutIds
import app.support.ListPage
import app.support.CommonSelectorSearchResponseEvent
import app.support.InitMessages
import app.support.SearchService
import app.support.ItemSelectedEvent
import app.support.SelectItemListOption
import app.support.CountriesListResponseEvent
import app.support.AnalyticsTracker
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.CommonSelectorSearchChangedEvent
import app.support.disableEditTextInput
import app.support.loadImage
import app.support.getHostActivity
import app.support.newFragmentHelper
import app.support.toJson
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.Init
import io.swagger.client.model.KYCV2Request
import io.swagger.client.model.KYCV2Response
import io.swagger.client.model.Search
import io.swagger.client.model.SelectItem
import io.swagger.client.model.SourcesAndRanges
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentKycBinding

@AndroidEntryPoint
class KYCFragment : StcBaseFragment(), View.OnClickListener {
    /**
     * Ids sent in the request. They are filled by setFields from existing KYC data or by
     * onItemSelectedEvent; setFieldVisibility clears employerId and professionId.
     */
    private var sourceIfIncomeId: String? = null
    private var incomeRangeId: String? = null
    private var employmentStatusId: String? = null
    private var employerId: String? = null
    private var professionId: String? = null
    /**
     * Selector contents for list ids 0, 1 and 2, stored by setFields even when no KYC response is
     * given.
     */
    private var sourcesAndRanges: SourcesAndRanges? = null
    private var employmentStatuses: MutableList<SelectItem>? = null
    /**
     * The earlier KYC response. getKycProfile copies its expected-transaction and wealth fields
     * into every request, and it is passed as JSON to the PEP and high-risk screens.
     */
    private var kYCV2Response: KYCV2Response? = null
    /**
     * Read from the navigation arguments in onViewCreated.
     */
    private var fromAddMoney: Boolean = false
    private var binding by newFragmentHelper<FragmentKycBinding>()
    /**
     * Filled by the first non-null CountriesListResponseEvent; later responses are forwarded to
     * the open selector instead.
     */
    private val countries = mutableListOf<SelectItem>()
    /**
     * Replaced by each successful SelectItemListOption event, which follows a region choice.
     */
    private val cities = mutableListOf<SelectItem>()
    /**
     * Choosing a country clears the region and city, and choosing a region clears the city. The
     * country and city ids are sent as Int; the region id is used only to fetch and search cities.
     */
    private var selectedCountry: SelectItem? = null
    private var selectedRegion: SelectItem? = null
    private var selectedCity: SelectItem? = null
    /**
     * Stays NONE until a radio button is tapped or setFields finds YES or NO.
     */
    private var isPepChecked: KYCV2Request.IsPEPEnum = KYCV2Request.IsPEPEnum.NONE

    override fun getLayoutResId(): Int = LayoutIds.fragmentKyc

    /**
     * Writes to binding, so it must run after the view exists. Each selector is prefilled by
     * matching the stored id against its list; an id with no match leaves both the text and the
     * local id unchanged. For example, a primaryIncomeSourceId of "3" with an incomeSources entry
     * whose id is "3" shows that entry's name and sets sourceIfIncomeId to "3".
     */
    fun setFields(init: Init, kyc: KYCV2Response?) {
        kYCV2Response = kyc
        sourcesAndRanges = init.sourcesAndRanges
        employmentStatuses = init.employmentStatus

        kyc ?: return
        // If init has no sourcesAndRanges, none of the three selectors, employment status
        // included, is prefilled.
        sourcesAndRanges?.apply{
            incomeSources.forEach {
                if (it.id == kyc.primaryIncomeSourceId) {
                    binding.sourceOfIncomeFormItem.text = it.name
                    sourceIfIncomeId = kyc.primaryIncomeSourceId
                }
            }
            incomeRanges.forEach {
                if (it.id == kyc.primaryIncomeRangeId) {
                    binding.incomeRangeFormItem.text = it.name
                    incomeRangeId = kyc.primaryIncomeRangeId
                }
            }
            employmentStatuses?.forEach {
                if (it.id == kyc.employmentStatus) {
                    binding.employmentStatusFormItem.text = it.name
                    employmentStatusId = kyc.employmentStatus
                    // setFieldVisibility may reset the employer and profession fields, but the
                    // values from kyc are written after this block anyway.
                    setFieldVisibility(it)
                }
            }
        }

        binding.employerNameFormItem.text = kyc.employerName
        employerId = kyc.employerId
        // The shown profession text comes from occupationId, while the id sent back comes from
        // professionId.
        binding.professionFormItem.text = kyc.occupationId
        professionId = kyc.professionId
        binding.birthDateFormItem.setPickerContainer(binding.pickerContainer)
        binding.birthDateFormItem.setDate(kyc.day, kyc.month, kyc.year)
        binding.emailFormItem.text = kyc.email
        // Later decides the submit button text and whether a validated submission goes to the
        // national-address screen.
        isNARequired = kyc.isNationalAddressRequired
        binding.pepFormItem.text = kyc.isPEPQuestionLabel
        binding.countryFormItem.visibility = if (kyc.isHidePlaceOfBirth) View.GONE else View.VISIBLE

        // Any other isPEP value leaves isPepChecked and both radio buttons as they were.
        when(kyc.isPEP) {
            KYCV2Response.IsPEPEnum.YES-> {
                isPepChecked = KYCV2Request.IsPEPEnum.YES
                binding.yesRadioButton.isChecked =true
                binding.noRadioButton.isChecked = false
            }
            KYCV2Response.IsPEPEnum.NO-> {
                isPepChecked = KYCV2Request.IsPEPEnum.NO
                binding.noRadioButton.isChecked =true
                binding.yesRadioButton.isChecked = false
            }
            else -> {}
        }
    }

    private fun callCountries(search: Search) {
        // The result arrives as a CountriesListResponseEvent.
        SearchService.getInstance().searchAll(search)
    }

    /**
     * Starts with the form layout shown and the success layout hidden. Country, region and city
     * use disableEditTextInput with this listener, so clicks on their editText reach onClick.
     */
    private fun setOnClickListeners() {
        binding.financialInfoLayout.visibility = View.VISIBLE
        binding.financialInfoSuccessLayout.visibility = View.GONE
        binding.okButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.sourceOfIncomeFormItem.setOnClickListener(this)
        binding.incomeRangeFormItem.setOnClickListener(this)
        binding.employmentStatusFormItem.setOnClickListener(this)
        binding.employerNameFormItem.setOnClickListener(this)
        binding.professionFormItem.setOnClickListener(this)
        binding.countryFormItem.disableEditTextInput(this)
        binding.regionFormItem.disableEditTextInput(this)
        binding.cityFormItem.disableEditTextInput(this)
        // Each radio button records its answer and unchecks the other, so at most one stays
        // checked.
        binding.yesRadioButton.setOnClickListener{
            isPepChecked = KYCV2Request.IsPEPEnum.YES
            binding.noRadioButton.isChecked = false
        }

        binding.noRadioButton.setOnClickListener{
            isPepChecked = KYCV2Request.IsPEPEnum.NO
            binding.yesRadioButton.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            fromAddMoney = KYCFragmentArgs.fromBundle(it).fromAddMoney
        }
        val title = InitMessages.getInstance().getString(StringTable.decode(11394))
        setTitle(title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setOnClickListeners()

        // A blank Search loads the initial country list; the first response fills countries.
        callCountries(Search())

        binding.root.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorRes.screenBackground))
        binding.financialInfoTitle.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorRes.titleBackground))
        val strings = InitMessages.getInstance()
        binding.infoArtwork.loadImage(strings.getString(StringTable.decode(11397)))
        binding.infoTitle.text = strings.getString(StringTable.decode(11398))
        binding.infoDescription.text = strings.getString(StringTable.decode(11399))
        binding.submitButton.text = strings.getString(StringTable.decode(11400))
        // The session busy flag is cleared before leaving the screen.
        setNavigationButtonClickListener {
            SessionManager.getInstance().setBusy(false)
            navController.popBackStack()
        }
        binding.birthDateFormItem.setPickerContainer(binding.pickerContainer)
    }

    private var isNARequired: Boolean? = null

    /**
     * Called when the form is revealed, using isNARequired treated as false when null.
     */
    private fun changeButtonText(isNationalAddressRequired: Boolean) {
        if(isNationalAddressRequired) {
            binding.submitButton.text = getString(StringRes.submitWithNationalAddress)
        } else {
            binding.submitButton.text = getString(StringRes.submitKyc)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view the base class inflates from getLayoutResId.
        binding = FragmentKycBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    // Selector list ids: 0 income source, 1 income range, 2 employment status, 3 employer,
    // 4 profession, 5 country, 6 region, 7 city
    override fun onClick(v: View) {
        // Views are matched by reference. Selector items match through their editText, not the
        // form item itself. The boolean passed to ListPage is true for ids 3, 4, 5 and 7, the same
        // types that onCommonSelectorSearchChangedEvent searches.
        when (v) {
            binding.submitButton -> onFinancialInformationSubmitClicked()
            binding.okButton -> onFinancialInformationOkClicked()
            binding.sourceOfIncomeFormItem.editText -> EventBus.getDefault().post(ListPage(sourcesAndRanges?.incomeSources, false, 0))
            binding.incomeRangeFormItem.editText -> EventBus.getDefault().post(ListPage(sourcesAndRanges?.incomeRanges, false, 1))
            binding.employmentStatusFormItem.editText -> EventBus.getDefault().post(ListPage(employmentStatuses, false, 2))
            // Employer and profession lists start empty; their entries come only from searching.
            binding.employerNameFormItem.editText -> EventBus.getDefault().post(ListPage(arrayListOf<Any>(), true, 3, true))
            binding.professionFormItem.editText -> EventBus.getDefault().post(ListPage(mutableListOf<Any>(), true, 4))
            binding.countryFormItem.editText -> EventBus.getDefault().post(ListPage(countries, true, 5))
            // Each click adds an observer tied to viewLifecycleOwner, and the regions are posted
            // every time the observed Init emits.
            binding.regionFormItem.editText -> getHostActivity().loadInit().observe(viewLifecycleOwner) {
                EventBus.getDefault().post(ListPage((it as Init).regions, false, 6))
            }
            binding.cityFormItem.editText -> EventBus.getDefault().post(ListPage(cities, true, 7))
        }
    }

    /**
     * Built fresh on each call from the current fields, so every submission, navigation and
     * updateKyc sends the latest selections.
     */
    private fun getKycProfile(): KYCV2Request {
        return KYCV2Request().apply {
            if(binding.birthDateFormItem.isEmpty()) {
                // An empty birth date sends the same table value for year, day and month.
                val emptyDate = StringTable.decode(11368)
                year(emptyDate)
                day(emptyDate)
                month(emptyDate)
            } else {
                year(binding.birthDateFormItem.date.year)
                month(binding.birthDateFormItem.date.month)
                day(binding.birthDateFormItem.date.day)
            }
            email = binding.emailFormItem.text
            primaryIncomeSourceId = sourceIfIncomeId
            primaryIncomeRangeId = incomeRangeId
            employmentStatus = employmentStatusId
            employerName = binding.employerNameFormItem.text
            employerId = this@KYCFragment.employerId
            professionId = this@KYCFragment.professionId
            // The ids are parsed with toInt, so a non-numeric id throws NumberFormatException;
            // with no selection the field is null.
            placeOfBirthCountryId = selectedCountry?.id?.toInt()
            placeOfBirthCityId = selectedCity?.id?.toInt()
            isPEP = isPepChecked
            // Only non-null fields from the earlier response are copied, so the request's own
            // defaults stay for the rest.
            kYCV2Response?.let{
                if(it.expectedCountryTransferIds != null)
                    this.expectedCountryTransferIds = it.expectedCountryTransferIds
                if(it.expectedMonthlyCashInCountId != null)
                    this.expectedMonthlyCashInCountId = it.expectedMonthlyCashInCountId.toInt()
                if(it.expectedMonthlyCashInRangeAmountId != null)
                    this.expectedMonthlyCashInRangeAmountId = it.expectedMonthlyCashInRangeAmountId.toInt()
                if(it.expectedMonthlyCashOutCountId != null)
                    this.expectedMonthlyCashOutCountId = it.expectedMonthlyCashOutCountId.toInt()
                if(it.expectedMonthlyCashOutRangeAmountId != null)
                    this.expectedMonthlyCashOutRangeAmountId = it.expectedMonthlyCashOutRangeAmountId.toInt()
                if(it.wealthRangeValueId != null)
                    this.wealthRangeValueId = it.wealthRangeValueId.toInt()
                if(it.sourceOfWealth != null)
                    this.sourceOfWealth = it.sourceOfWealth
                if(it.isIsInternationalTransferExpected != null)
                    this.setIsInternationalTransferExpected(it.isIsInternationalTransferExpected)
            }
            setValidatePEPQuestions(false)
        }
    }

    private fun isValidEmail(email: String): Boolean =
        TextUtils.isEmpty(email) || Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()

    /**
     * The button works in two stages. With the form hidden it reveals the form and sets the title
     * and button text. With the form visible it validates the email, shows progress and calls
     * submitKyc.
     */
    private fun onFinancialInformationSubmitClicked() {

        if (binding.kycFormLayout.visibility == View.VISIBLE) {

            if (!isValidEmail(binding.emailFormItem.text.toString())) {
                postErrorTypeAlerterEvent(getString(StringRes.invalidEmail))
                return
            }

            showProgress(true)
            CustomerService.getInstance().submitKyc(getKycProfile())
        } else {
            binding.kycFormLayout.visibility = View.VISIBLE
            binding.kycInfoLayout.visibility = View.GONE
            setTitle(StringRes.kycFormTitle)
            changeButtonText(isNARequired ?: false)
        }
    }

    private fun onFinancialInformationOkClicked() {
        navController.popBackStack()
    }

    /**
     * Hides the toolbar and animates in the success layout in place of the financial-info layout.
     */
    private fun showSuccessScene() {
        hideToolbar()
        binding.financialInfoSuccessLayout.setAnimation(
            AnimationUtils.loadAnimation(
                context,
                AnimRes.successSceneEnter
            )
        )
        binding.financialInfoSuccessLayout.visibility = View.VISIBLE
        binding.financialInfoLayout.visibility = View.GONE
    }

    /**
     * Checks the validation result in a fixed order: PEP questions, then high-risk questions, then
     * national address, and otherwise updateKyc. launchWhenResumed holds each navigation until the
     * fragment is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidateKYCEvent(event: KycValidateException) {
        if(event.error == null) {
            if (event.validateResponse?.isIsPEPQuestionRequired == true) {
                lifecycleScope.launchWhenResumed {
                    navController.navigate(KYCFragmentDirections.toPep(getKycProfile().toJson(), kYCV2Response.toJson()))
                }
            } else if(event.validateResponse?.isHighRiskQuestionsRequired == true) {
                lifecycleScope.launchWhenResumed {
                    navController.navigate(KYCFragmentDirections.toHighRiskCustomers(getKycProfile().toJson(), kYCV2Response.toJson()))
                }
            } else if(isNARequired == true) {
                lifecycleScope.launchWhenResumed {
                    // The national-address screen receives only the request, not the earlier
                    // response.
                    navController.navigate(KYCFragmentDirections.toNationalAddress(getKycProfile().toJson()))
                }
            } else {
                CustomerService.getInstance().updateKyc(getKycProfile())
            }
        } else {
            showProgress(false)
            // Hides progress only on the error path; the success branches leave it to later
            // screens or events.
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinancialInformationEvent(event: KycException) {
        showProgress(false)
        if (event.error == null && event.kycResponse != null) {
            CustomerService.getInstance().updateSetting(false)
            showSuccessScene()
            AnalyticsTracker.getInstance().onKycSubmitted()
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountriesListResponseEvent(event: CountriesListResponseEvent) {
        if (event.error == null) {
            if (event.items != null) {
                if (countries.isEmpty()) {
                    countries.clear()
                    countries.addAll(event.items)
                } else {
                    EventBus.getDefault().post(CommonSelectorSearchResponseEvent(event.items))
                }
            }
        } else {
            binding.countryFormItem.visibility = View.GONE
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityListResponseEvent(event: SelectItemListOption) {
        showProgress(false)
        if(event.error == null && event.items != null) {
            cities.clear()
            cities.addAll(event.items)
            binding.cityFormItem.visibility = View.VISIBLE
        } else {
            binding.cityFormItem.visibility = View.GONE
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so the subscribers only run while started.
        EventBus.getDefault().register(this)
        AnalyticsTracker.getInstance().onKycStarted()
    }

    override fun onResume() {
        super.onResume()
        // Each resume requests history again through a callback that holds this fragment.
        CustomerService.getInstance().fetchHistory(KycFragmentCallback(this))
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        val item = event.item
        val clearedValue = StringTable.decode(11387)
        when (event.position) {
            0 -> {
                sourceIfIncomeId = item.id
                binding.sourceOfIncomeFormItem.text = item.name
            }
            1 -> {
                incomeRangeId = item.id
                binding.incomeRangeFormItem.text = item.name
            }
            2 -> {
                employmentStatusId = item.id
                binding.employmentStatusFormItem.text = item.name
                setFieldVisibility(item)
            }
            3 -> {
                // The employer may be free text: a null item keeps event.value as the name and
                // sends no employerId.
                if (item != null) {
                    employerId = item.id
                    binding.employerNameFormItem.text = item.name
                } else {
                    employerId = null
                    binding.employerNameFormItem.text =  event.value
                }
            }
            4 -> {
                professionId = item!!.id
                binding.professionFormItem.text = item.name
            }
            5 -> {
                selectedCountry = item
                binding.countryFormItem.text = selectedCountry!!.name

                // The country key is compared with a table value to decide whether to show the
                // region field. The city stays hidden either way until a region is chosen.
                if (item.key == StringTable.decode(11389)) {
                    binding.regionFormItem.visibility = View.VISIBLE
                    binding.cityFormItem.visibility = View.GONE
                }else{
                    binding.regionFormItem.visibility = View.GONE
                    binding.cityFormItem.visibility = View.GONE
                }

                binding.regionFormItem.text = clearedValue
                binding.cityFormItem.text = clearedValue
                selectedRegion = null
                selectedCity = null
            }
            6 -> {
                selectedRegion = item
                binding.regionFormItem.text = selectedRegion!!.name
                binding.cityFormItem.visibility = View.VISIBLE
                binding.cityFormItem.text = clearedValue
                selectedCity = null

                showProgress(true)

                // Starts a fetch keyed by the region id while progress is shown;
                // onCityListResponseEvent hides progress and fills cities.
                SearchService.getInstance().fetchByTerm(selectedRegion!!.id)
            }
            7 -> {
                selectedCity = item
                binding.cityFormItem.text = selectedCity!!.name
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {

        when (event.type) {
            4 -> SearchService.getInstance().searchProfessions(event.terms,
                employmentStatusId
            )
            3 -> SearchService.getInstance().searchDefault(event.terms)
            5 -> SearchService.getInstance().searchAll(Search().term(event.terms))
            7 -> SearchService.getInstance().searchCities(event.terms, selectedRegion!!.id)
        }
    }

    /**
     * Employer and profession are shown only when the status has isHasChildren true. A false or
     * null flag, or a null status, hides both and resets their text and ids, so hidden values are
     * not sent. For example, choosing a status without children after picking an employer sets
     * employerId back to null.
     */
    private fun setFieldVisibility(employmentStatus: SelectItem?) {
        val resetText = StringTable.decode(11370)
        if (employmentStatus != null) {
            if (employmentStatus.isHasChildren != null && employmentStatus.isHasChildren) {
                binding.employerNameFormItem.visibility = View.VISIBLE
                binding.professionFormItem.visibility = View.VISIBLE
            } else {
                binding.employerNameFormItem.visibility = View.GONE
                binding.professionFormItem.visibility = View.GONE
                binding.employerNameFormItem.text = resetText
                binding.professionFormItem.text = resetText
                employerId = null
                professionId = null
            }
        } else {
            binding.employerNameFormItem.visibility = View.GONE
            binding.professionFormItem.visibility = View.GONE
            binding.employerNameFormItem.text = resetText
            binding.professionFormItem.text = resetText
            employerId = null
            professionId = null
        }
    }

    companion object
}
