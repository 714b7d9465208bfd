/*
 * Collects a card delivery address and stores it on the subclass's BrasafenCardSubscribe before
 * handing off to onAddressEntered. Form values live in the nullable fields, which are filled from
 * the subscribe object's existing address or, on first creation, by loading the national address.
 * They are saved from the views in onPause and written back in onResume through setFields. The
 * city is chosen on another destination and comes back through the back stack entry's saved state.
 * While started, the fragment receives EventBus events that set the fee account or deliver the
 * validation result.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import app.support.AccountSummary
import app.support.CardSubscribeError
import app.support.ClickListenerWrapper
import app.support.DeliveryAddressCallback
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.MainGraphDirections
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds

import io.swagger.client.model.Address
import io.swagger.client.model.BrasafenCardDeliveryCity
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscribeSummary

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding

abstract class BrasaFenCardFineTuneDeliveryAddressFragment : StcBaseFragment() {

    private var binding: FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_physical_card_fine_tune_delivery_address

    abstract fun getBrasafenCardSubscribe(): BrasafenCardSubscribe

    /**
     * These fields carry form values across view recreation; onPause writes them from the views
     * and setFields reads them back.
     */
    @JvmField
    var address: String? = null
    @JvmField
    var district: String? = null
    @JvmField
    var postalCode: String? = null
    @JvmField
    var city: String? = null
    @JvmField
    var phone: String? = null


    /**
     * The fee account is taken from the first account in the summary, then the subclass's address
     * step runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(accountSummary: AccountSummary) {
        val account = accountSummary.getFirstAccount()
        getBrasafenCardSubscribe().feeAccountId = account.id
        onAddressEntered()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardValidateResponseEvent(event: CardSubscribeError) {
        // This hides the progress shown by the next button; a non-null summary means success,
        // otherwise the event's error message is shown.
        showProgress(false)
        if (event.summary != null) {
            onValidateSuccess(event.summary)
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    abstract fun onAddressEntered()
    abstract fun onValidateSuccess(summary: BrasafenCardSubscribeSummary)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding.bind(view)

        // The city picker's result arrives under this saved-state key; values that are not a
        // BrasafenCardDeliveryCity are ignored. The !! throws if there is no current back stack
        // entry.
        getNavController().currentBackStackEntry!!.savedStateHandle.getLiveData<Any>(
            StringTable.get(62941)
        ).observe(viewLifecycleOwner) {
            if (it is BrasafenCardDeliveryCity) {
                city = it.name
                binding.cityFormItem.setTextAndNotify(it.name)
            }
        }

        binding.cityFormItem.setOnClickListener {
            getNavController().navigate(MainGraphDirections.actionToDeliveryCity())
        }


        // Values from an existing address only fill fields that are still null or empty, so values
        // kept from onPause win; for example, a cached district "A" stays "A" even if the address
        // has "B".
        getBrasafenCardSubscribe().address?.let {
            address = setIfNullOrEmpty(address, it.street)
            district = setIfNullOrEmpty(district, it.district)
            postalCode = setIfNullOrEmpty(postalCode, it.postalCode)
            phone = setIfNullOrEmpty(phone, it.phoneNumber)
            city = setIfNullOrEmpty(city, it.city)
        } ?: kotlin.run {
            // With no address, the national address is requested only on first creation, not when
            // the fragment is restored from saved state.
            if (savedInstanceState == null)
                SessionManager.getInstance()
                    .loadNationalAddress(DeliveryAddressCallback(this@BrasaFenCardFineTuneDeliveryAddressFragment))
        }

        view.findViewById<Button>(ViewIds.next_button).setOnClickListener(ClickListenerWrapper {
            // The checks run in order and only the first empty field shows its error; the phone
            // field is never checked.
            when {

                TextUtils.isEmpty(binding.addressFormItem.text) -> {
                    postErrorTypeAlerterEvent(getString(StringRes.address_empty_error))
                }
                TextUtils.isEmpty(binding.districtFormItem.text) -> {
                    postErrorTypeAlerterEvent(getString(StringRes.district_empty_error))
                }
                TextUtils.isEmpty(binding.postalCodeFormItem.text) -> {
                    postErrorTypeAlerterEvent(getString(StringRes.postal_code_empty_error))
                }
                TextUtils.isEmpty(binding.cityFormItem.text) -> {
                    postErrorTypeAlerterEvent(getString(StringRes.city_empty_error))
                }
                else -> {
                    // A new Address replaces any earlier one, and it includes the phone text even
                    // though that field is disabled.
                    getBrasafenCardSubscribe().address = Address()
                        .street(binding.addressFormItem.text)
                        .district(binding.districtFormItem.text)
                        .postalCode(binding.postalCodeFormItem.text)
                        .city(binding.cityFormItem.text)
                        .phoneNumber(binding.phoneFormItem.text)

                    // Progress stays visible until onCardValidateResponseEvent hides it.
                    showProgress(true)
                    onAddressEntered()
                }
            }
        })

        // The address field shows exactly three lines and allows line breaks.
        binding.addressFormItem.editText.apply {
            minLines = 1
            this.setLines(3)
            maxLines = 3
            isSingleLine = false
        }

        binding.phoneFormItem.disable()

        return view
    }

    /**
     * Returns newString only when originalString is null or empty; for example ("", "X") gives
     * "X", ("Y", "X") gives "Y", and (null, null) gives null.
     */
    fun setIfNullOrEmpty(originalString: String?, newString: String?): String? {
        val result = when (originalString.isNullOrEmpty()) {
            true -> {
                newString

            }
            false -> {
                originalString
            }
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.brasafen_delivery_address_page_subtitle)
    }

    override fun onPause() {
        // The view text is copied into the fields before the base pause, so setFields can restore
        // it in the next onResume.
        address = binding.addressFormItem.text
        district = binding.districtFormItem.text
        postalCode = binding.postalCodeFormItem.text
        city = binding.cityFormItem.text
        phone = binding.phoneFormItem.text
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // setFields runs on every resume, so the views always show the cached field values,
        // including values set in onCreateView.
        setFields()
    }

    override fun onStart() {
        super.onStart()
        // Registering only between onStart and onStop means the @Subscribe methods can run only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    /**
     * Hints are set here along with the text, so they are applied again on every resume.
     */
    fun setFields() {
        binding.addressFormItem.apply {
            setHint(getString(StringRes.address_hint))
            setTextAndNotify(address)
        }

        binding.districtFormItem.apply {
            setTextAndNotify(district)
            setHintRes(StringRes.district_hint)
        }

        binding.postalCodeFormItem.apply {
            setTextAndNotify(postalCode)
            setHintRes(StringRes.postal_code_hint)
        }

        binding.cityFormItem.apply {
            setTextAndNotify(city)
            setHintRes(StringRes.city_hint)
        }

        binding.phoneFormItem.apply {
            setTextAndNotify(phone)
            setHintRes(StringRes.phone_hint)
        }
    }
}
