/*
 * Collects a new remittance receiver's details: full name, relationship, country, delivery option
 * and preferred currency. Lists are opened by posting ListPage on EventBus, and each choice comes
 * back as an ItemSelectedEvent tagged with a code (1 country, 3 currency, 4 delivery option, 5
 * relationship). Choosing a country or a delivery option starts a RemittanceService request, and
 * the reply arrives as an event handled on the main thread, so the delivery option field opens
 * only after the country data arrives and the currency field only after the currency list arrives.
 * Form state is shared with the RemittanceSession singleton: onPause writes the form into it, and
 * onResume reads it back. Events reach this fragment only between onStart and onStop.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AnalyticsTracker
import app.support.CommonSelectorSearchChangedEvent
import app.support.CreateReceiverResponseEvent
import app.support.GeoPoint
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListPage
import app.support.InitMessages
import app.support.RemittanceCountryInitError
import app.support.RemittanceInitResponseEvent
import app.support.RemittanceInquiryResponseEvent
import app.support.RemittanceDirectionsFactory
import app.support.RemittanceNewReceiverFragmentDirections
import app.support.RemittanceService
import app.support.RemittanceSession
import app.support.RemittanceValidateError
import app.support.SelectItemHolder
import app.support.ItemSelectedEvent
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.ViewIds
import app.support.getHostActivity
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.RemittanceCountryInit
import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceNewReceiverBinding

/**
 * Acts as the single click listener for the continue button and every form item, and onClick tells
 * the sources apart by comparing view identity.
 */
class RemittanceNewReceiverFragment : StcBaseFragment(), View.OnClickListener {
    private var binding: FragmentRemittanceNewReceiverBinding by newFragmentHelper()
    /**
     * Stays null until onRemittanceCountryInitResponseEvent stores a non-null result, and the
     * currency and delivery option taps use it to check that country data has arrived.
     */
    private var countryInit: RemittanceCountryInit? = null
    /**
     * Assigned in onCreateView, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receiverManager: RemittanceSession
    /**
     * The selection fields use null to mean "not chosen yet", and the continue button checks them
     * in a fixed order.
     */
    private var selectedRelationship: SelectItem? = null
    private var selectedCountry: SelectItem? = null
    private var selectedDeliveryOption: SelectItem? = null
    private var selectedCurrency: SelectItem? = null
    /**
     * Filled by the delivery-option response; a list of exactly one entry makes
     * setCurrencyFormItemAttributes pick that entry and lock the field.
     */
    private var currencies: List<SelectItem>? = null

    /**
     * Returns true after popping back to the remittance home destination (kept on the stack, since
     * inclusive is false) when the session has no init data, so callers must return at once; false
     * means they may go on.
     */
    private fun checkRemittanceInit(): Boolean {
        if (receiverManager.initData == null) {
            navController.popBackStack(ViewIds.remittanceHomeFragment, false)
            return true
        }
        return false
    }

    override fun getLayoutResId(): Int = LayoutIds.fragmentRemittanceNewReceiver

    // Restores the form from the values kept in the session
    private fun handleOnResume() {
        binding.fullName.setTextAndNotify(receiverManager.fullName)
        binding.relationship.setTextAndNotify(receiverManager.relationshipName)
        binding.relationship.setHint(getString(StringRes.relationshipHint))
        binding.country.setHint(getString(StringRes.countryHint))
        binding.deliveryOption.setHint(getString(StringRes.deliveryOptionHint))
        binding.preferredCurrency.setHintRes(StringRes.preferredCurrencyHint)
        // With country data already loaded, the delivery and currency fields are redrawn from the
        // remembered choices. Otherwise the country choice is replayed as code 1, which fetches
        // the data again and also resets the delivery option and currency to null.
        selectedCountry?.let {
            if (countryInit != null) {
                binding.country.setTextAndNotify(it.name)
                initializeCountrySelection()
                if (selectedCurrency != null) {
                    setCurrencyFormItemAttributes()
                }
            } else {
                onItemSelectedEvent(ItemSelectedEvent(it, 1, null))
            }
        }
    }

    /**
     * Shows the delivery option field and decides whether the user picks the option or it is
     * filled in automatically.
     */
    private fun initializeCountrySelection() {
        binding.deliveryOption.visibility = View.VISIBLE
        val options = countryInit?.deliveryOptions
        // A missing list, an empty one or one with two or more entries all take this branch. For
        // example, with three options the field stays clickable, and the currency field shows only
        // if a delivery option was chosen earlier.
        if (options == null || options.size != 1) {
            if (selectedDeliveryOption != null) {
                binding.preferredCurrency.visibility = View.VISIBLE
                binding.preferredCurrencyInfoText.visibility = View.VISIBLE
                binding.deliveryOption.setTextAndNotify(selectedDeliveryOption?.name)
            } else {
                binding.preferredCurrency.visibility = View.GONE
                binding.preferredCurrencyInfoText.visibility = View.GONE
                binding.deliveryOption.clearText()
            }
            setFormItemClickListener(binding.deliveryOption, this)
            binding.deliveryOption.isEnabled = true
            return
        }
        // A single delivery option is selected automatically and locked
        selectedDeliveryOption = options[0]
        binding.deliveryOption.setTextAndNotify(selectedDeliveryOption?.name)
        binding.deliveryOption.getEditText().setOnClickListener(null)
        binding.deliveryOption.isEnabled = false
        // Sends the same form-field request that a code 4 choice sends in onItemSelectedEvent,
        // with progress shown until a response handler hides it.
        showProgress(true)
        RemittanceService.getInstance().fetchFormFields(selectedCountry?.id, selectedDeliveryOption?.id)
    }

    /**
     * Shows the currency field and either locks it on a single currency or leaves it open for
     * picking.
     */
    private fun setCurrencyFormItemAttributes() {
        binding.preferredCurrency.visibility = View.VISIBLE
        binding.preferredCurrencyInfoText.visibility = View.VISIBLE
        // The checks together mean exactly one currency. A one-entry list selects and locks that
        // entry, while an empty list or one with two or more entries falls through to the open
        // field.
        if (currencies != null && currencies!!.isNotEmpty() && currencies!!.size == 1) {
            selectedCurrency = currencies!![0]
            binding.preferredCurrency.setTextAndNotify(selectedCurrency?.name)
            binding.preferredCurrency.getEditText().setOnClickListener(null)
            binding.preferredCurrency.isEnabled = false
            return
        }
        if (selectedCountry != null) {
            // The text may be blank here, because choosing a new delivery option sets
            // selectedCurrency to null.
            binding.preferredCurrency.setTextAndNotify(selectedCurrency?.name)
        } else {
            binding.preferredCurrency.setTextAndNotify(StringTable.decode(538))
        }
        // This enables the field again if it was locked earlier by a single-currency list.
        setFormItemClickListener(binding.preferredCurrency, this)
        binding.preferredCurrency.isEnabled = true
    }

    override fun onClick(v: View) {
        hideKeyboard()
        when {
            v === binding.continueButton -> {
                // Only the first failing check posts an error. For example, with a name but no
                // relationship and no country, only the relationship error appears.
                when {
                    TextUtils.isEmpty(binding.fullName.getText()) -> {
                        postErrorTypeAlerterEvent(getString(StringRes.fullNameRequiredError))
                    }
                    selectedRelationship == null -> {
                        postErrorTypeAlerterEvent(getString(StringRes.relationshipRequiredError))
                    }
                    selectedCountry == null -> {
                        postErrorTypeAlerterEvent(getString(StringRes.countryRequiredError))
                    }
                    selectedDeliveryOption == null -> {
                        postErrorTypeAlerterEvent(getString(StringRes.deliveryOptionRequiredError))
                    }
                    selectedCurrency == null -> {
                        postErrorTypeAlerterEvent(getString(StringRes.currencyRequiredError))
                    }
                    else -> {
                        // The session's items and receiverValues are cleared before fillReceiver
                        // stores the current form, so these values do not carry over from an
                        // earlier attempt.
                        receiverManager.items.clear()
                        receiverManager.receiverValues = null
                        receiverManager.fillReceiver(binding.fullName.getText(), selectedRelationship, selectedCountry, selectedDeliveryOption, selectedCurrency)
                        showProgress(true)
                        RemittanceService.getInstance().deleteReceiver(receiverManager.receiver)
                    }
                }
            }
            // The country list uses code 1, the code onItemSelectedEvent treats as a country
            // choice.
            v === binding.country.getEditText() -> {
                if (checkRemittanceInit()) {
                    return
                }
                val countries = receiverManager.initData?.countries
                EventBus.getDefault().post(ListPage(countries, true, 1, getString(StringRes.selectCountryTitle)))
            }
            v === binding.preferredCurrency.getEditText() -> {
                // A currency can be picked only after the country data has arrived; before that,
                // the country-required error is shown instead.
                if (countryInit != null) {
                    EventBus.getDefault().post(ListPage(currencies, false, 3))
                } else {
                    postErrorTypeAlerterEvent(getString(StringRes.countryRequiredError))
                }
            }
            v === binding.deliveryOption.getEditText() -> {
                if (countryInit != null) {
                    EventBus.getDefault().post(ListPage(countryInit?.deliveryOptions, false, 4))
                } else {
                    postErrorTypeAlerterEvent(getString(StringRes.countryRequiredError))
                }
            }
            // Without init data this sends the same request that onResume sends in that case;
            // otherwise it opens the relationship list with code 5.
            v === binding.relationship.getEditText() -> {
                hideKeyboard()
                if (receiverManager.initData == null) {
                    showProgress(true)
                    RemittanceService.getInstance().cancelRequest(null)
                } else {
                    EventBus.getDefault().post(ListPage(receiverManager.initData?.relationships, false, 5, getString(StringRes.selectRelationshipTitle)))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {
        showProgress(false)
        showProgress(false)
        // Only searches of type 1 start a RemittanceService search, using the event's terms.
        if (event.type == 1) {
            RemittanceService.getInstance().searchTransactions(event.terms)
        }
    }

    /**
     * The binding, the session and the click wiring are all set up here, before any handler that
     * uses them. The full name field capitalises each word and turns off suggestions.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemittanceNewReceiverBinding.bind(view)
        receiverManager = RemittanceSession.getInstance()
        binding.continueButton.setOnClickListener(this)
        setFormItemClickListener(binding.relationship, this)
        setFormItemClickListener(binding.country, this)
        setFormItemClickListener(binding.preferredCurrency, this)
        setFormItemClickListener(binding.deliveryOption, this)
        binding.preferredCurrencyInfoText.text = InitMessages.getInstance().getString(StringTable.decode(548))
        binding.fullName.getEditText().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        return view
    }

    /**
     * Receives choices from the list pages and is also called directly by handleOnResume, onResume
     * and onRemittanceInitResponseEvent to replay or preselect a value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        if (checkRemittanceInit()) {
            return
        }
        val item = event.item
        when (event.position) {
            // A new country makes the earlier delivery option and currency invalid, so both are
            // reset before the country details are requested.
            1 -> {
                selectedCountry = item
                selectedDeliveryOption = null
                selectedCurrency = null
                binding.country.setTextAndNotify(selectedCountry?.name)
                showProgress(true)
                RemittanceService.getInstance().fetchReceiverDetails(selectedCountry?.id)
            }
            3 -> {
                selectedCurrency = item
                binding.preferredCurrency.setTextAndNotify(item.name)
            }
            // Changing the delivery option resets the currency, because a new currency list is
            // fetched for this country and option.
            4 -> {
                selectedDeliveryOption = item
                binding.deliveryOption.setTextAndNotify(item.name)
                selectedCurrency = null
                showProgress(true)
                RemittanceService.getInstance().fetchFormFields(selectedCountry?.id, item.id)
            }
            5 -> {
                selectedRelationship = event.item
                binding.relationship.setTextAndNotify(selectedRelationship?.name)
            }
        }
    }

    /**
     * Stores the current form in the session, so handleOnResume can restore it after the user
     * comes back from another screen.
     */
    override fun onPause() {
        super.onPause()
        receiverManager.fillReceiver(binding.fullName.getText(), selectedRelationship, selectedCountry, selectedDeliveryOption,
                selectedCurrency)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceCountryInitResponseEvent(event: RemittanceCountryInitError) {
        showProgress(false)
        showProgress(false)
        // On success, the country data is kept and the delivery option field is set up; otherwise
        // the event's error message is shown.
        if (event.countryInit != null) {
            countryInit = event.countryInit
            initializeCountrySelection()
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceCreateReceiverResponseEvent(event: CreateReceiverResponseEvent) {
        showProgress(false)
        showProgress(false)
        // On success, the app goes to the next screen with the receiver as a JSON argument, and
        // analytics records the receiver afterwards.
        if (event.receiver != null) {
            navController.navigate(RemittanceNewReceiverFragmentDirections.createReceiverDirections(JsonUtils.toJson(event.receiver)))
            AnalyticsTracker.getInstance().trackRemittanceReceiver(event.receiver)
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceDeliveryOptionInitResponseEvent(event: SelectItemHolder) {
        showProgress(false)
        showProgress(false)
        // A non-null item list becomes the currency list and sets up the currency field; otherwise
        // the event's error message is shown.
        if (event.items != null) {
            currencies = event.items
            setCurrencyFormItemAttributes()
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInitResponseEvent(event: RemittanceInitResponseEvent) {
        showProgress(false)
        showProgress(false)
        // A failed init request leaves this screen. On success, the init data is stored in the
        // session, the first relationship is preselected, and the name field gets focus after 500
        // ms; an empty relationships list throws here.
        if (event.errorMessage != null) {
            navController.popBackStack()
        } else {
            val remittanceInit = event.remittanceInit
            receiverManager.initData = remittanceInit
            onItemSelectedEvent(ItemSelectedEvent(remittanceInit.relationships[0], 5, null))
            mainWeakHandler?.postDelayed({ binding.fullName.focusInput() }, 500L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInquiryResponseEvent(event: RemittanceInquiryResponseEvent) {
        showProgress(false)
        showProgress(false)
        // Inquiry data goes on to the next screen as JSON with the flag true; otherwise the
        // event's error message is shown.
        if (event.data != null) {
            navController.navigate(RemittanceDirectionsFactory
                    .createStringFlagArgs(JsonUtils.toJson(event.data), true))
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceReceiverValidateResponseEvent(event: RemittanceValidateError) {
        showProgress(false)
        showProgress(false)
        if (event.errorMessage != null) {
            postErrorTypeAlerterEvent(event.errorMessage)
        } else {
            val validateResult = event.result
            // The result string is compared with fixed table strings. The first match goes on to
            // optional fields, to creating the receiver (when the session is submitted) or to
            // updating it, in that order of checks.
            if (validateResult.validationResult == StringTable.decode(561)) {
                val receiverInit = receiverManager.initData
                if (receiverInit?.isShowOptionalFields == true) {
                    navController.navigate(RemittanceNewReceiverFragmentDirections.optionalFieldsDirections())
                } else if (receiverManager.isSubmitted) {
                    // The receiver is created only when the host activity returns a location; low
                    // accuracy is enough.
                    getHostActivity().requestLocation(true,
                            GeoPoint.Accuracy.ACCURACY_LOW) { location ->
                        if (location != null) {
                            RemittanceService.getInstance().createReceiver(receiverManager.receiver)
                        }
                    }
                } else {
                    showProgress(true)
                    RemittanceService.getInstance().updateReceiver(receiverManager.receiver)
                }
            } else if (validateResult.validationResult == StringTable.decode(564) && !CollectionUtils.isEmpty(validateResult.formFields)) {
                receiverManager.items = validateResult.formFields
                navController.navigate(RemittanceNewReceiverFragmentDirections.formFieldsDirections())
            } else {
                postErrorTypeAlerterEvent(getString(StringResIds.genericErrorMessage))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without init data, progress is shown and a request is sent, and
        // onRemittanceInitResponseEvent later fills in the data and the default relationship.
        if (receiverManager.initData == null) {
            showProgress(true)
            RemittanceService.getInstance().cancelRequest(null)
        } else {
            mainWeakHandler?.postDelayed({
                // The isAdded check stops the delayed focus call from touching the binding if the
                // fragment is detached within the 250 ms.
                if (isAdded) {
                    binding.fullName.focusInput()
                }
            }, 250L)
            handleOnResume()
            // This runs after handleOnResume. When no relationship has been chosen yet, the
            // relationship field is set to the first entry of the list. An empty
            // relationships list throws here.
            if (selectedRelationship == null) {
                onItemSelectedEvent(ItemSelectedEvent(receiverManager.initData?.relationships!![0], 5, null))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering happens before super.onStop, so no event is handled once stopping begins.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set once the view exists.
        setTitle(StringRes.newReceiverTitle)
    }

    companion object
}
