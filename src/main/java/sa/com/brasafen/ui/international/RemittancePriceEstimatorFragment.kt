/*
 * Drives a remittance price estimate as a chain of choices: country, then delivery option, then
 * currency, then an exchange rate that links two amount fields. Each choice is opened as a list
 * page posted on EventBus, and each pick triggers a RemittanceService request. The main-thread
 * subscriber methods then store the country data, currencies, rate or calculated transaction they
 * receive and unlock the next step. Subscribers are registered only between onStart and onStop,
 * while onPause and onResume save and rebuild the form from the fields. The calculate button
 * checks every choice and an amount before requesting the final calculation and navigating with
 * its JSON.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AmountFormatter
import app.support.CommonSelectorSearchChangedEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListPage
import app.support.RemittanceCountryInitError
import app.support.RemittanceInitResponseEvent
import app.support.RemittanceNavigator
import app.support.RemittanceService
import app.support.RemittanceTransactionException
import app.support.RemittanceTransactionResult
import app.support.SelectItemHolder
import app.support.ItemSelectedEvent
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.RemittanceCalculate
import io.swagger.client.model.RemittanceCalculate.TransferTypeEnum
import io.swagger.client.model.RemittanceCountryInit
import io.swagger.client.model.RemittanceInit
import io.swagger.client.model.RemittanceReceiver
import io.swagger.client.model.SelectItem
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittancePriceEstimatorBinding

class RemittancePriceEstimatorFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * The current picks; each later step reads the earlier ones' ids, so a new country or delivery
     * option also clears exchangeRate and hides the fields after it.
     */
    private var selectedCountry: SelectItem? = null
    private var selectedDeliveryOption: SelectItem? = null
    private var selectedCurrency: SelectItem? = null
    /**
     * Option lists from the latest country and delivery option responses; null and empty both
     * count as having no entries in the setters below.
     */
    private var currencies: List<SelectItem>? = null
    private var deliveryOptions: List<SelectItem>? = null
    private var remittanceInit: RemittanceInit? = null
    private var countryInit: RemittanceCountryInit? = null
    /**
     * Amount texts kept across onPause and onResume, because the conversion card's contents are
     * copied here on pause and written back on resume.
     */
    private var amountInSar: String? = null
    private var amountToReceive: String? = null
    private var exchangeRate: String? = null
    /**
     * Set by the amount listeners: SEND after the first amount field is used, RECEIVE after the
     * second; onClick uses it to choose which amount goes into the calculation request.
     */
    private var typeEnum: TransferTypeEnum = TransferTypeEnum.SEND

    private var binding: FragmentRemittancePriceEstimatorBinding by newFragmentHelper(this)

    override fun getLayoutResId(): Int = LayoutIds.fragmentRemittancePriceEstimator

    private fun onCountryFormItemClicked() {
        // Without the startup data there is no country list to show, so the same startup call as
        // in onCreateView is repeated and no list is opened.
        if (remittanceInit == null) {
            showProgress(true)
            RemittanceService.getInstance().cancelRequest(null)
            return
        }
        hideKeyboard()
        // The numbers 1, 2 and 3 passed to ListPage here and below are the same codes
        // onItemSelectedEvent switches on to decide which field a picked item fills.
        EventBus.getDefault().post(ListPage(remittanceInit?.countries, true, 1, getString(StringRes.selectCountryTitle)))
    }

    private fun onCurrencyFormItemClicked() {
        EventBus.getDefault().post(ListPage(currencies, false, 2, getString(StringRes.selectCurrencyTitle)))
    }

    private fun onDeliveryOptionFormItemClicked() {
        EventBus.getDefault().post(ListPage(deliveryOptions, false, 3, getString(StringRes.selectDeliveryOptionTitle)))
    }

    private fun setFormItemsVisibility(isVisible: Boolean) {
        binding.deliveryOptionFormItem.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.currencyFormItem.visibility = if (isVisible) View.VISIBLE else View.GONE
        setAmountFieldsVisibility(isVisible)
    }

    private fun setDeliveryOptionFormItem() {
        // Zero or several options leave the field open as a picker; with exactly one, e.g. a list
        // holding only one entry, it is chosen automatically, the field is locked, and form fields
        // are fetched at once as if the user had picked it.
        if (CollectionUtils.isEmpty(deliveryOptions) || deliveryOptions!!.size != 1) {
            binding.deliveryOptionFormItem.clearText()
            binding.deliveryOptionFormItem.makeReadOnly()
            binding.deliveryOptionFormItem.getEditText().setOnClickListener { onDeliveryOptionFormItemClicked() }
            binding.deliveryOptionFormItem.isEnabled = true
        } else {
            selectedDeliveryOption = deliveryOptions!![0]
            binding.deliveryOptionFormItem.setTextAndNotify(selectedDeliveryOption?.name)
            binding.deliveryOptionFormItem.getEditText().setOnClickListener(null)
            binding.deliveryOptionFormItem.isEnabled = false
            showProgress(true)
            RemittanceService.getInstance().fetchFormFields(
                selectedCountry?.id, selectedDeliveryOption?.id
            )
        }
    }

    private fun setCurrencyFormItemAttributes() {
        // Three cases: no currencies hides the field, several make it an open picker, and exactly
        // one is auto-selected and locked.
        if (CollectionUtils.isEmpty(currencies) || currencies!!.size != 1) {
            if (CollectionUtils.isEmpty(currencies)) {
                binding.currencyFormItem.visibility = View.GONE
            } else {
                binding.currencyFormItem.clearText()
                binding.currencyFormItem.getEditText().setOnClickListener { onCurrencyFormItemClicked() }
                binding.currencyFormItem.isEnabled = true
            }
        } else {
            selectedCurrency = currencies!![0]
            binding.currencyFormItem.setTextAndNotify(selectedCurrency?.name)
            binding.currencyFormItem.getEditText().setOnClickListener(null)
            binding.currencyFormItem.isEnabled = false
            // The rate is fetched only when none is stored, so rebuilding the form in onResume
            // with a known rate does not request it again.
            if (TextUtils.isEmpty(exchangeRate)) {
                callRateService()
            }
        }
    }

    private fun callRateService() {
        showProgress(true)
        // The amount card stays hidden until a new rate arrives, so amounts cannot be typed
        // against an old or missing rate.
        setAmountFieldsVisibility(false)
        RemittanceService.getInstance().createFormFieldValue(
            selectedCountry?.id, selectedDeliveryOption?.id, selectedCurrency?.id
        )
    }

    private fun setAmountFieldsVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.conversionCard.visibility = View.VISIBLE
            // The code shown on the card joins the currency id, a fixed separator string and the
            // currency name.
            binding.conversionCard.toCurrencyCode = "${selectedCurrency?.id}${StringTable.decode(16175)}${selectedCurrency?.name}"
            binding.conversionCard.conversionRate =
                getString(
                    StringRes.exchangeRateFormat,
                    exchangeRate,
                    selectedCurrency?.id
                )
        } else {
            binding.conversionCard.visibility = if (isVisible) View.VISIBLE else View.GONE
            // Hiding also resets the saved amounts and both card fields to fixed strings, so
            // values typed under an earlier rate are not kept.
            amountInSar = StringTable.decode(16176)
            amountToReceive = amountInSar
            val s = StringTable.decode(16177)
            binding.conversionCard.fromAmount = s
            binding.conversionCard.toAmount = s
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.calculateButton -> {
                // Checks run in the order the form is filled, and the first missing item stops the
                // request with its own alert.
                if (selectedCountry == null) {
                    postErrorTypeAlerterEvent(getString(StringRes.selectCountryError))
                    return
                }
                if (selectedDeliveryOption == null) {
                    postErrorTypeAlerterEvent(getString(StringRes.selectDeliveryOptionError))
                    return
                }
                if (selectedCurrency == null) {
                    postErrorTypeAlerterEvent(getString(StringRes.selectCurrencyError))
                    return
                }
                // Both amounts are reformatted with AmountFormatter and must be non-empty even
                // though only one of them is sent.
                amountInSar = AmountFormatter.format("${binding.conversionCard.fromAmount}")
                if (TextUtils.isEmpty(amountInSar)) {
                    postErrorTypeAlerterEvent(getString(StringRes.enterAmountError))
                    return
                }
                amountToReceive = AmountFormatter.format("${binding.conversionCard.toAmount}")
                if (TextUtils.isEmpty(amountToReceive)) {
                    postErrorTypeAlerterEvent(getString(StringRes.enterAmountError))
                    return
                }
                showProgress(true)
                RemittanceService.getInstance().calculateRemittance(
                    RemittanceCalculate()
                        .amount(if (typeEnum == TransferTypeEnum.RECEIVE) amountToReceive else amountInSar)
                        .country(selectedCountry).currency(selectedCurrency)
                        .deliveryOption(selectedDeliveryOption).transferType(typeEnum)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The base class inflates getLayoutResId(), and binding must be set here before any
        // listener or setter below touches it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemittancePriceEstimatorBinding.bind(view)
        setTitle(StringRes.priceEstimatorTitle)
        binding.calculateButton.setOnClickListener(this)
        // Country form item setup
        binding.countryFormItem.makeReadOnly()
        binding.countryFormItem.getEditText().setOnClickListener { onCountryFormItemClicked() }
        // Currency form item setup
        binding.currencyFormItem.makeReadOnly()
        binding.currencyFormItem.getEditText().setOnClickListener { onCurrencyFormItemClicked() }
        // Delivery options form item setup
        binding.deliveryOptionFormItem.makeReadOnly()
        binding.deliveryOptionFormItem.getEditText().setOnClickListener { onDeliveryOptionFormItemClicked() }
        // Currency textfield setups: each amount is recalculated from the other using the exchange rate
        binding.conversionCard.toAmountListener = {
            val amount = it.toDoubleOrNull() ?: 0.0
            val rate = exchangeRate?.toDoubleOrNull() ?: 0.0
            binding.conversionCard.toAmount =
                AmountFormatter.format(
                    amount * rate, Locale.US
                )
            typeEnum = TransferTypeEnum.SEND
        }
        // The reverse direction divides by the rate: 25 with rate 0.25 gives 100 in the first
        // amount, and the direction flips to RECEIVE.
        binding.conversionCard.fromAmountListener = {
            val amount = it.toDoubleOrNull() ?: 0.0
            val rate = exchangeRate?.toDoubleOrNull() ?: 0.0
            binding.conversionCard.fromAmount =
                AmountFormatter.format(
                    amount / rate, Locale.US
                )
            typeEnum = TransferTypeEnum.RECEIVE
        }
        // Init service
        if (remittanceInit == null) {
            showProgress(true)
            RemittanceService.getInstance().cancelRequest(null)
        }
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {
        // Only selector type 1 forwards search terms to the service; other types are ignored here.
        if (event.type == 1) {
            RemittanceService.getInstance().searchTransactions(event.terms)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        // A pick made before the startup data is present has nothing to attach to, so the screen
        // is left.
        if (remittanceInit == null) {
            navController.popBackStack()
            return
        }
        val item = event.item
        when (event.position) {
            1 -> {
                selectedCountry = item
                binding.countryFormItem.setTextAndNotify(selectedCountry?.name)
                // A new country hides the delivery, currency and amount fields and drops the rate,
                // since all of them depend on the country.
                setFormItemsVisibility(false)
                exchangeRate = null
                showProgress(true)
                RemittanceService.getInstance().fetchReceiverDetails(selectedCountry?.id)
            }
            2 -> {
                selectedCurrency = item
                binding.currencyFormItem.setTextAndNotify(selectedCurrency?.name)
                exchangeRate = null
                // A new currency only needs a fresh rate, so the earlier delivery option and
                // country stay as they are.
                callRateService()
            }
            3 -> {
                selectedDeliveryOption = item
                binding.deliveryOptionFormItem.setTextAndNotify(selectedDeliveryOption?.name)
                setFormItemsVisibility(false)
                // setFormItemsVisibility(false) also hides the delivery field, so it is shown
                // again right away because its own value is still valid.
                binding.deliveryOptionFormItem.visibility = View.VISIBLE
                exchangeRate = null
                showProgress(true)
                RemittanceService.getInstance().fetchFormFields(
                    selectedCountry?.id, selectedDeliveryOption?.id
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInitResponseEvent(event: RemittanceInitResponseEvent) {
        showProgress(false)
        showProgress(false)
        // Without startup data the screen cannot be used, so the error is shown and the screen is
        // left.
        if (event.remittanceInit != null) {
            remittanceInit = event.remittanceInit
        } else {
            postErrorTypeAlerterEvent(event.message)
            navController.popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceCountryInitResponseEvent(event: RemittanceCountryInitError) {
        showProgress(false)
        showProgress(false)
        // A country response fills the delivery options and goes on to setDeliveryOptionFormItem,
        // which may pick a single option by itself.
        if (event.countryInit != null) {
            countryInit = event.countryInit
            binding.deliveryOptionFormItem.visibility = View.VISIBLE
            deliveryOptions = countryInit?.deliveryOptions
            setDeliveryOptionFormItem()
        } else {
            postErrorTypeAlerterEvent(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceDeliveryOptionInitResponseEvent(event: SelectItemHolder) {
        showProgress(false)
        showProgress(false)
        // The items received are taken as the currency list for the chosen delivery option.
        if (event.items != null) {
            binding.currencyFormItem.visibility = View.VISIBLE
            currencies = event.items
            setCurrencyFormItemAttributes()
        } else {
            postErrorTypeAlerterEvent(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittancePriceEstimateRateResponseEvent(event: RemittanceTransactionException) {
        showProgress(false)
        showProgress(false)
        // A received rate makes the amount card visible with the new rate; a failure clears the
        // chosen currency and opens its picker again so another can be tried.
        if (event.transaction != null) {
            exchangeRate = event.transaction.exchangeRate
            setAmountFieldsVisibility(true)
        } else {
            postErrorTypeAlerterEvent(event.message)
            selectedCurrency = null
            binding.currencyFormItem.clearText()
            binding.currencyFormItem.getEditText().setOnClickListener { onCurrencyFormItemClicked() }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittancePriceEstimateResponseEvent(event: RemittanceTransactionResult) {
        showProgress(false)
        showProgress(false)
        if (event.transaction != null) {
            // The receiver is filled from the current picks before the transaction is turned into
            // JSON for the next screen.
            event.transaction.receiver = RemittanceReceiver().country(selectedCountry)
                .deliveryOption(selectedDeliveryOption).currency(selectedCurrency)
            navController.navigate(
                RemittanceNavigator.toTransactionDirections(JsonUtils.toJson2(event.transaction))
            )
        } else {
            postErrorTypeAlerterEvent(event.message)
        }
    }

    override fun onPause() {
        super.onPause()
        // String templates turn the card values into strings, so a null value is kept as the text
        // "null".
        amountInSar = "${binding.conversionCard.fromAmount}"
        amountToReceive = "${binding.conversionCard.toAmount}"
    }

    override fun onResume() {
        super.onResume()
        binding.conversionCard.fromAmount = amountInSar
        binding.conversionCard.toAmount = amountToReceive
        // Rebuilds only as far as the stored picks reach: country, then delivery option, then
        // currency and rate; when countryInit is missing the country data is requested again.
        if (selectedCountry != null) {
            if (countryInit != null) {
                deliveryOptions = countryInit?.deliveryOptions
                binding.countryFormItem.setTextAndNotify(selectedCountry?.name)
                if (selectedDeliveryOption != null) {
                    binding.deliveryOptionFormItem.setTextAndNotify(selectedDeliveryOption?.name)
                    binding.deliveryOptionFormItem.visibility = View.VISIBLE
                    if (selectedCurrency != null) {
                        binding.currencyFormItem.visibility = View.VISIBLE
                        setCurrencyFormItemAttributes()
                        // The field is set to the currency id here, after
                        // setCurrencyFormItemAttributes may have set the name.
                        binding.currencyFormItem.setTextAndNotify(selectedCurrency?.id)
                        binding.conversionCard.toCurrencyCode = selectedCurrency?.id
                        if (!TextUtils.isEmpty(exchangeRate)) {
                            setAmountFieldsVisibility(true)
                        } else {
                            callRateService()
                        }
                    }
                } else if (!CollectionUtils.isEmpty(deliveryOptions)) {
                    setFormItemsVisibility(false)
                    setDeliveryOptionFormItem()
                } else {
                    setFormItemsVisibility(false)
                }
            } else {
                showProgress(true)
                RemittanceService.getInstance().fetchReceiverDetails(selectedCountry?.id)
                setFormItemsVisibility(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means responses that arrive while the
        // fragment is stopped are not handled by these subscribers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object
}
