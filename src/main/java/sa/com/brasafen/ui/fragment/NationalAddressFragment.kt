/*
 * Collects a national address through a form of text fields and three cascading pickers (region,
 * city, district), then submits it either as a profile address or, when a KYC request arrives as a
 * navigation argument, as part of that KYC request. Picker lists and server answers arrive as
 * EventBus events, and those events are delivered only between onStart and onStop. A region choice
 * clears and hides city and district and starts a city lookup, and a city choice does the same for
 * district. The list handlers show a field again once its list has arrived. A successful save
 * swaps the form for an animated success panel whose back action returns through navigateBack.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.navigation.fragment.navArgs

import app.support.JsonUtils
import app.support.ListPage
import app.support.CommonSelectorSearchChangedEvent
import app.support.LayoutIds
import app.support.ColorResolver
import app.support.ViewIds
import app.support.KycException
import app.support.StringRes
import app.support.SearchService
import app.support.ColorRes
import app.support.Analytics
import app.support.AddressResult
import app.support.NationalAddressLoadCallback
import app.support.AnalyticsTracker
import app.support.ItemSelectedEvent
import app.support.AnimRes
import app.support.SessionManager
import app.support.SelectItemListOption
import app.support.SelectItemListValue
import app.support.getHostActivity
import app.support.disableEditTextInput

import app.support.aHf

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.CustomerAddress
import io.swagger.client.model.Init
import io.swagger.client.model.KYCV2Request
import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentNationalAddressBinding
import sa.com.brasafen.ui.view.FormItemView

/**
 * One onClick serves the continue button, the OK button and the three picker edit texts, and it
 * tells them apart by view identity.
 */
class NationalAddressFragment : StcBaseFragment(), View.OnClickListener {
    companion object {}

    private var _binding: FragmentNationalAddressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so event handlers must only run
     * while the view exists.
     */
    val binding: FragmentNationalAddressBinding get() = _binding!!
    /**
     * Whether kycRequest is null decides both the submit path in onClick and the pop target in
     * navigateBack.
     */
    private val args: NationalAddressFragmentArgs by navArgs()

    /**
     * Starts non-null and is updated piecemeal by picker selections, by continue and by onPause.
     */
    var customerAddress: CustomerAddress? = CustomerAddress()
    var selectedRegion // Selected region item
            : SelectItem? = null
    var selectedCity // Selected city item
            : SelectItem? = null
    var selectedDistrict // Selected district item
            : SelectItem? = null

    /**
     * With a KYC request it pops to the KYC entry destination and keeps that destination on the
     * stack; if that destination is not on the back stack it tries the fallback destination
     * instead; without a KYC request it pops one entry.
     */
    private fun navigateBack() {
        args.kycRequest?.apply {
            if (!navController.popBackStack(ViewIds.kyc_entry_destination, false)) {
                navController.popBackStack(ViewIds.kyc_fallback_destination, false)
            }
        } ?: run {
            navController.popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        // Value from aHf.a, written into the city and district fields whenever they are cleared.
        val s = aHf.a(81455)

        // Positions match the list id passed in ListPage by onClick: 1 region, 2 city, 3 district.
        when (event.position) {
            // City and district depend on region, so both are hidden, cleared and nulled here, and
            // the city field stays hidden until onCityListResponseEvent shows it.
            1 -> {
                selectedRegion = event.item
                binding.regionFormItem.setText(selectedRegion!!.name)

                //clear city and district
                binding.cityFormItem.visibility = View.GONE
                binding.districtFormItem.visibility = View.GONE
                binding.cityFormItem.setText(s)
                binding.districtFormItem.setText(s)
                selectedCity = null
                selectedDistrict = null

                // Writes the nulls into the address too, so that a city or district from the
                // previous region is not kept.
                customerAddress!!
                    .region(selectedRegion)
                    .city(selectedCity)
                    .district(selectedDistrict)
                // The progress indicator stays up until a list response handler hides it.
                showProgress(true)
                SearchService.getInstance().fetchByTerm(selectedRegion!!.id)
            }
            // A new city invalidates the district only; the region stays as it was.
            2 -> {
                selectedCity = event.item
                binding.cityFormItem.setText(selectedCity!!.name)

                //clear district
                selectedDistrict = null
                binding.districtFormItem.visibility = View.GONE
                binding.districtFormItem.setText(s)
                customerAddress!!
                    .city(selectedCity)
                    .district(selectedDistrict)

                showProgress(true)
                SearchService.getInstance().fetchDetails(selectedCity!!.id)
            }
            // District is the last level, so no further lookup is started.
            3 -> {
                selectedDistrict = event.item
                binding.districtFormItem.setText(selectedDistrict!!.name)
                customerAddress!!.district(selectedDistrict)
            }
        }
    }

    /**
     * Filters the open picker by the typed terms within the current parent: type 2 searches cities
     * of the selected region, and type 3 searches districts of the selected city, so a parent must
     * already be selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {
        when (event.type) {
            2 -> SearchService.getInstance().searchCities(event.terms, selectedRegion!!.id)
            3 -> SearchService.getInstance().searchDistricts(event.terms, selectedCity!!.id)
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_national_address

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN moves the window when the keyboard opens instead of resizing the layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates getLayoutResId(), and the binding is attached to that inflated
        // view.
        _binding = FragmentNationalAddressBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, so that the fragment no longer holds the views after its
        // view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)

        binding.root.setBackgroundColor(
            ColorResolver.getColor(
                requireContext(),
                ColorRes.screen_background
            )
        )
        // All fields start disabled; onClick's required-field checks apply only to fields whose
        // edit text is enabled, so a field is validated only after something re-enables it.
        enableFormItemView(binding.buildingNumberFormItem, false)
        enableFormItemView(binding.streetFormItem, false)
        enableFormItemView(binding.postalCodeFormItem, false)
        enableFormItemView(binding.additionNumberFormItem, false)
        enableFormItemView(binding.unitNumberFormItem, false)

        enableFormItemView(binding.regionFormItem, false)
        enableFormItemView(binding.cityFormItem, false)
        enableFormItemView(binding.districtFormItem, false)

        // The fragment is passed in here, and onClick handles taps on these three edit texts by
        // opening the matching picker.
        binding.regionFormItem.disableEditTextInput(this)
        binding.cityFormItem.disableEditTextInput(this)
        binding.districtFormItem.disableEditTextInput(this)



        binding.continueButton
            .setOnClickListener(this)
        binding.okButton
            .setOnClickListener(this)
        // Loads the stored national address through a callback that holds this fragment.
        updateUI()

        setTitle(StringRes.national_address_title)
    }

    private fun updateUI() {
        SessionManager.getInstance().loadNationalAddress(NationalAddressLoadCallback(this))
    }

    /**
     * Sets both the inner edit text and the container view; onClick reads editText.isEnabled to
     * decide whether a field is required.
     */
    fun enableFormItemView(view: FormItemView, isEnabled: Boolean) {
        view.editText.isClickable = isEnabled
        view.editText.isEnabled = isEnabled
        view.isEnabled = isEnabled
    }

    /**
     * Counts as success only when there is no error and an address is present. The form is then
     * replaced by the success panel, and the navigation button is rebound to navigateBack.
     * Otherwise the error is shown and the form stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCustomerAddressResponseEvent(event: AddressResult) {
        showProgress(false)
        if (event.error == null && event.getAddress() != null) {
            binding.successLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    requireActivity(),
                    AnimRes.view_enter
                )
            )
            binding.successLayout
                .visibility = View.VISIBLE
            binding.scrollView.startAnimation(
                AnimationUtils.loadAnimation(
                    requireActivity(),
                    AnimRes.view_exit
                )
            )
            binding.scrollView
                .visibility = View.GONE
            binding.continueButton
                .visibility = View.GONE
            setNavigationButtonClickListener { navigateBack() }
            hideToolbar()
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onClick(view: View) {
        if (view === binding.continueButton) {
            // floor holds the building number and floorNumber holds the additional number, as read
            // from their fields.
            val floor = binding.buildingNumberFormItem.text
            val street = binding.streetFormItem.text
            val postalCode = binding.postalCodeFormItem.text
            val floorNumber = binding.additionNumberFormItem.text
            // Checks run in a fixed order and stop at the first failure, so only one message is
            // shown. District and unit number are never required.
            if (binding.buildingNumberFormItem.editText.isEnabled && TextUtils.isEmpty(floor)) {
                postErrorTypeAlerterEvent(getString(StringRes.error_building_number_required))
                return
            }
            if (binding.streetFormItem.editText.isEnabled && TextUtils.isEmpty(street)) {
                postErrorTypeAlerterEvent(getString(StringRes.error_street_required))
                return
            }
            if (binding.regionFormItem.editText.isEnabled && selectedRegion == null) {
                postErrorTypeAlerterEvent(getString(StringRes.error_region_required))
                return
            }
            if (binding.cityFormItem.editText.isEnabled && selectedCity == null) {
                postErrorTypeAlerterEvent(getString(StringRes.error_city_required))
                return
            }
            if (binding.postalCodeFormItem.editText.isEnabled && TextUtils.isEmpty(postalCode)) {
                postErrorTypeAlerterEvent(getString(StringRes.error_postal_code_required))
                return
            }
            if (binding.additionNumberFormItem.editText.isEnabled && TextUtils.isEmpty(floorNumber)) {
                postErrorTypeAlerterEvent(getString(StringRes.error_additional_number_required))
                return
            }
            if (customerAddress == null) {
                customerAddress = CustomerAddress()
            }
            // The address is filled from the form in both branches, but only the profile path
            // below sends it.
            customerAddress!!
                .buildingNumber(floor)
                .street(street)
                .region(selectedRegion)
                .city(selectedCity)
                .district(selectedDistrict)
                .postalCode(postalCode)
                .additionalNumber(floorNumber)
                .unitNo(binding.unitNumberFormItem.text)
            showProgress(true)
            // A missing kycRequest argument means a plain profile update; otherwise the address is
            // merged into the KYC request.
            if (args.kycRequest == null) {
                //normal profile update
                Analytics.getInstance().saveAddress(customerAddress)
            } else {
                //KYC update
                args.kycRequest
                    ?.let {
                        // The argument is JSON and is parsed again on every click, so each submit
                        // starts from the request as it was passed in. Region goes in as an id
                        // only, city as id and name, and district as name and id.
                        val kycRequest = JsonUtils.fromJson(it, KYCV2Request::class.java)
                        kycRequest
                            .buildingNumber(floor)
                            .streetName(street)
                            .regionId(selectedRegion?.id)
                            .cityId(selectedCity?.id)
                            .city(selectedCity?.name)
                            .district(selectedDistrict?.name)
                            .districtId(selectedDistrict?.id)
                            .zipCode(postalCode)
                            .additionalNumber(floorNumber)
                            .unitNumber(binding.unitNumberFormItem.text)
                        Analytics.getInstance().updateKyc(kycRequest)
                    }
            }
        } else if (view === binding.okButton) {
            navigateBack()
        } else if (view === binding.regionFormItem.editText) {
            // The region list comes from the host activity's init data and is observed with the
            // view lifecycle, so a ListPage is posted for each emission while the view exists.
            // Regions are posted with false and cities and districts with true; search-change
            // events are handled only for types 2 and 3.
            this.getHostActivity().initData()
                .observe(viewLifecycleOwner) { init: Init ->
                    EventBus.getDefault().post(
                        ListPage(
                            init.regions,
                            false,
                            1
                        )
                    )
                }
        } else if (view === binding.cityFormItem.editText) {
            // The list is empty until onCityListResponseEvent fills it.
            EventBus.getDefault().post(
                ListPage(
                    cities,
                    true,
                    2
                )
            )
        } else if (view === binding.districtFormItem.editText) {
            EventBus.getDefault().post(
                ListPage(
                    districts,
                    true,
                    3
                )
            )
        }
    }

    /**
     * Replaced as a whole by each successful city response.
     */
    private val cities = ArrayList<SelectItem>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityListResponseEvent(event: SelectItemListOption) {
        showProgress(false)
        if (event.error == null && event.items != null) {
            cities.clear()
            cities.addAll(event.items!!)
            binding.cityFormItem.visibility = View.VISIBLE
        } else {
            binding.cityFormItem.visibility = View.GONE
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * Replaced as a whole only when a district response brings a non-empty list.
     */
    private val districts = ArrayList<SelectItem>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDistrictListResponseEvent(event: SelectItemListValue) {
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else if (CollectionUtils.isEmpty(event.items)) {
            binding.districtFormItem.visibility = View.GONE
        } else {
            districts.clear()
            districts.addAll(event.items!!)
            binding.districtFormItem.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Copies the current field text and selections into customerAddress each time the fragment
        // pauses.
        customerAddress!!
            .buildingNumber(binding.buildingNumberFormItem.text)
            .street(binding.streetFormItem.text)
            .region(selectedRegion)
            .city(selectedCity)
            .district(selectedDistrict)
            .postalCode(binding.postalCodeFormItem.text)
            .additionalNumber(binding.additionNumberFormItem.text)
            .unitNo(binding.unitNumberFormItem.text)
    }

    override fun onStart() {
        super.onStart()
        // Registered from onStart to onStop, so events posted while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinancialInformationEvent(event: KycException) {
        showProgress(false)
        if (event.error == null) {
            binding.tvSuccess.text = getString(StringRes.financial_information_success)
            binding.successLayout.startAnimation(
                AnimationUtils.loadAnimation(
                    requireActivity(),
                    AnimRes.view_enter
                )
            )
            binding.successLayout.visibility =
                View.VISIBLE
            binding.scrollView.startAnimation(
                AnimationUtils.loadAnimation(
                    requireActivity(),
                    AnimRes.view_exit
                )
            )
            binding.scrollView.visibility =
                View.GONE
            binding.continueButton.visibility =
                View.GONE
            setNavigationButtonClickListener { navigateBack() }
            hideToolbar()
            Analytics.getInstance().updateSetting(false)
            AnalyticsTracker
                .onRegistrationPhone()
                .onKycSubmitted()
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }
}
