/*
 * Builds a gift-box game request: the user fills up to nine amount boxes, picks a validity period
 * in hours or days, and continues once every box is filled, the total fits the preferred account's
 * balance and the period is non-zero. Box amounts live in selectedValues, indexed by each
 * EditText's tag, with per-box error flags in boxErrorStates. On continue, the request is
 * assembled from the navigation arguments, the boxes and the period, and sent through
 * EidyaRepository. EventBus delivers the response, the account choice and customer updates, but
 * only between onStart and onStop, while a LiveData observer supplies the balance.
 */
package sa.com.brasafen.ui.eidya.createeidya

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.BoxObject
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.model.EidyaDetailsRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentEidyaGameCreateBinding
import app.support.AccountHelper
import app.support.AccountSummary
import app.support.AmountTextWatcher
import app.support.ClickListenerWrapper
import app.support.CustomerEvent
import app.support.DrawableIds
import app.support.EidyaDetailsEvent
import app.support.EidyaGameCreateFragmentDirections
import app.support.EidyaRepository
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NumberPickerView
import app.support.PasteBlockCallback
import app.support.SessionManager
import app.support.StringIds
import app.support.StringTable
import app.support.ViewIds
import app.support.autoCleared
import app.support.getHostActivity

class EidyaGameCreateFragment : StcBaseFragment() {
    companion object {
        /**
         * Sizes both per-box lists, so box tags must run from "0" to "8"; a higher tag would index
         * past them.
         */
        private const val MAX_BOXES = 9
    }

    private val args by navArgs<EidyaGameCreateFragmentArgs>()
    private var binding: FragmentEidyaGameCreateBinding by autoCleared()
    private lateinit var eidyaDetailsRequest: EidyaDetailsRequest
    private lateinit var selectedContacts: List<LocalContact>
    /**
     * These stay null until a period button is chosen; periodType 1 means hours and 2 means days.
     */
    private var periodType: Int? = null
    private var periodValue: Int? = null
    /**
     * Set only by setAccountBalance and kept as the balance string, then parsed when continue is
     * pressed.
     */
    private lateinit var balanceAmount: String

    /**
     * Entry i is the amount in the box tagged with i; 0 means the box is empty.
     */
    private var selectedValues: MutableList<Int> = MutableList(MAX_BOXES) { 0 }
    /**
     * Entry i is 1 while box i shows the red error border, and 0 otherwise.
     */
    private var boxErrorStates: MutableList<Int> = MutableList(MAX_BOXES) { 0 }

    override fun getLayoutResId(): Int = LayoutIds.fragment_eidya_game_create

    /**
     * Flags every box whose amount is still 0, not only the first empty one found, so the user
     * sees all gaps at once.
     */
    private fun markEmptyBoxAsError() {
        selectedValues.forEachIndexed { index, value ->
            if (value == 0) {
                val box = binding.boxesViewGroup.findViewWithTag<EditText>(index.toString())
                boxErrorStates[index] = 1
                box.setBackgroundResource(DrawableIds.bg_red_border_box)
            }
        }
    }

    /**
     * Public, unlike the other box helpers; the AmountTextWatcher built for each box is handed
     * this fragment. It swaps the background only when the box is flagged, so normal boxes are
     * left alone.
     */
    fun resetBoxErrorMark(box: EditText) {
        val index = box.tag.toString().toInt()
        if (boxErrorStates[index] == 1) {
            boxErrorStates[index] = 0
            box.setBackgroundResource(DrawableIds.bg_box_normal_border)
        }
    }

    fun updateValue(box: EditText, value: Int) {
        val index = box.tag.toString().toInt()
        selectedValues[index] = value
    }

    /**
     * Sums every box: for amounts [10, 20, 0, …] the total is 30. That total is shown with the
     * same table string before it and before the suffix.
     */
    fun refreshTotalAmount() {
        val totalAmount = selectedValues.sum()
        val suffix = getString(StringIds.total_suffix)
        val textPart = StringTable.get(37825)
        binding.totalAmountText.text = "$textPart$totalAmount$textPart$suffix"
    }

    /**
     * Zeroes the stored amount before rewriting the text, so the model and the display both read
     * as empty.
     */
    private fun resetBox(editText: EditText) {
        updateValue(editText, 0)
        editText.setText(StringTable.get(37826))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, initPeriodValidity(savedInstanceState))
        setTitle(StringIds.createEidyaTitle)

        // The contacts arrive as a JSON array in the navigation arguments and are parsed once per
        // view creation.
        selectedContacts =
            JsonUtils.fromJsonList(args.contacts, Array<LocalContact>::class.java) as List<LocalContact>

        initValidityPeriodUi()
        initBoxUi()

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            this@EidyaGameCreateFragment.onContinueClicked()
        })
    }

    private fun initPeriodValidity(savedInstanceState: Bundle?) = savedInstanceState

    /**
     * Only EditText children count as boxes. Each starts reset, so the total shown right after
     * this is 0.
     */
    private fun initBoxUi() {
        binding.boxesViewGroup.children.forEach { view ->
            if (view is EditText) {
                resetBox(view)
                disablePaste(view)
                setupFocusListener(view)
                setupTextChangeListener(view)
            }
        }
        refreshTotalAmount()
    }

    private fun setupTextChangeListener(view: EditText) {
        view.addTextChangedListener(AmountTextWatcher(this, view))
    }

    private fun setupFocusListener(view: EditText) {
        // Losing focus turns a box holding the table string or a zero back into an empty box.
        // Gaining focus selects all text, so typing replaces the value instead of appending to it.
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val valueStr = view.text.toString()
                if (valueStr == StringTable.get(37830)) {
                    this@EidyaGameCreateFragment.resetBox(view)
                } else if (valueStr.toInt() == 0) {
                    this@EidyaGameCreateFragment.resetBox(view)
                }
            } else {
                view.selectAll()
            }
        }
    }

    private fun disablePaste(view: EditText) {
        view.customSelectionActionModeCallback = PasteBlockCallback()
    }

    /**
     * On a fresh instance both period fields are null, so the view opens on hours with value 0. If
     * the fragment instance outlives its view, the fields keep the last choice and it is shown
     * again.
     */
    private fun initValidityPeriodUi() {
        val type = periodType
        val value = periodValue
        if (type != null && value != null) {
            if (type != 1) {
                onDayButtonSelected(value)
            } else {
                onHourButtonSelected(value)
            }
            onPeriodValueChanged(value)
        } else {
            onHourButtonSelected(0)
            onPeriodValueChanged(0)
        }

        // Switching unit always resets the value to 0, so the user must pick a value again before
        // continue accepts the period.
        binding.hoursButton.setOnClickListener { onHourButtonSelected(0) }
        binding.daysButton.setOnClickListener { onDayButtonSelected(0) }
        binding.periodValueViewGroup.setOnClickListener {
            // Hours run from 1 to 24 and days from 1 to 30. The picker starts at the current
            // value, or at 1 when none has been set.
            val maxValue = if (periodType == 1) 24 else 30
            val periodUnit = if (periodType == 1) {
                getString(StringIds.hoursUnit)
            } else {
                getString(StringIds.daysUnit)
            }
            val current = periodValue ?: 1
            show(
                current,
                1,
                maxValue,
                periodUnit,
                { newValue -> onPeriodValueChanged(newValue) })
        }
    }

    private fun show(
        defaultValue: Int,
        minimum: Int,
        maximum: Int,
        title: String,
        callback: (Int) -> Unit
    ) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(LayoutIds.bottom_sheet_number_picker)
        val picker = dialog.findViewById<NumberPickerView>(ViewIds.numberPicker)
        picker?.setRange(defaultValue, minimum, maximum)
        val confirmBtn = dialog.findViewById<View>(ViewIds.confirmButton)
        val titleText = dialog.findViewById<TextView>(ViewIds.titleText)
        titleText?.text = title
        confirmBtn?.setOnClickListener {
            // If the layout has no picker view, confirming returns the default value unchanged.
            val selectedValue = picker?.getValue() ?: defaultValue
            callback(selectedValue)
            dialog.dismiss()
        }

        // make the default bottom sheet container transparent
        dialog.window?.let { win ->
            val bottomSheet = win.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                backgroundTintMode = PorterDuff.Mode.CLEAR
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        dialog.show()
    }

    private fun onHourButtonSelected(value: Int) {
        binding.hoursButton.isSelected = true
        binding.daysButton.isSelected = false
        periodType = 1
        onPeriodValueChanged(value)
    }

    private fun onDayButtonSelected(value: Int) {
        binding.daysButton.isSelected = true
        binding.hoursButton.isSelected = false
        periodType = 2
        onPeriodValueChanged(value)
    }

    /**
     * The label follows periodType, so a unit must be set before this is called, as both button
     * handlers do.
     */
    private fun onPeriodValueChanged(value: Int) {
        periodValue = value
        binding.periodTypeLabelTextView.text =
            if (periodType == 1) getString(StringIds.periodHoursLabel) else getString(StringIds.periodDaysLabel)
        binding.periodValueTextView.text = "$periodValue"
    }

    private fun onContinueClicked() {
        // The first zero found stops the check: all empty boxes are flagged, one error is posted,
        // and nothing is sent.
        if (selectedValues.isNotEmpty()) {
            selectedValues.forEach { value ->
                if (value == 0) {
                    this.markEmptyBoxAsError()
                    postErrorTypeAlerterEvent(getString(StringIds.emptyBoxError))
                    return
                }
            }
        }

        val totalAmount = selectedValues.sum()
        // balanceAmount is only set in setAccountBalance, so continuing before a balance has
        // loaded treats the balance as 0 and the amount is rejected.
        val balance = if (this::balanceAmount.isInitialized) balanceAmount.toDouble() else 0.0

        // Example: boxes totalling 90 against a balance of "75.50" are rejected, as is a total of
        // 0.
        if (totalAmount <= 0 || totalAmount > balance) {
            postErrorTypeAlerterEvent(getString(StringIds.invalidAmountError))
            return
        }
        if (periodValue == null || periodValue == 0) {
            postErrorTypeAlerterEvent(getString(StringIds.invalidPeriodError))
            return
        }

        val participants = mutableListOf<String>()
        // Each contact adds only its first phone number, and contacts with no phones are skipped
        // without any error.
        selectedContacts
            .forEach { contact ->
                if (!CollectionUtils.isEmpty(contact.localContactPhones)) {
                    participants += contact.localContactPhones.get(0).value
                }
            }

        showProgress(true)
        // The request is kept in a field so onAccountSelectedEvent can resend it later with an
        // account id.
        val request = EidyaDetailsRequest().also {
            eidyaDetailsRequest = it
        }

        request.eidyaName = args.name
        request.eidyaMessage = args.note
        request.envelopeId = args.envelopeId
        request.eidyaParticipants = participants
        request.validityType =
            if (periodType == 1) EidyaDetailsRequest.ValidityTypeEnum.HOURS else EidyaDetailsRequest.ValidityTypeEnum.DAYS
        request.validityPeriod = periodValue?.toString()
        // Box ids count from 1, so index 0 becomes box "1" holding that box's amount as a string.
        request.boxArray = mutableListOf<BoxObject>().apply {
            selectedValues.forEachIndexed { index, number ->
                val box = BoxObject()
                val newValue = (index + 1).toString()

                box.boxId = newValue
                box.boxAmount = number.toString()
                add(box)
            }
        }
        EidyaRepository.getInstance().fetchDetails(request)
    }

    // ─────────────────────────────────────────────
    // lifecycle / events
    // ─────────────────────────────────────────────
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // Resends the last request built in onContinueClicked, now with the id of the event's
        // first account.
        showProgress(true)
        val request = eidyaDetailsRequest
        request.setAccountId(event.getFirstAccount().id)
        EidyaRepository.getInstance().fetchDetails(request)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaDetailsResponseEvent(event: EidyaDetailsEvent) {
        showProgress(false)

        // With data present, the response is passed on to the details screen as JSON; otherwise
        // the event's error is shown.
        if (event.data != null) {
            navController.navigate(
                EidyaGameCreateFragmentDirections.actionCreateDetailsFragment(
                    JsonUtils.toJson(event.data)
                ))
        } else {
            this@EidyaGameCreateFragment.postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStop() {
        // Unregistering here means events posted while the fragment is stopped are not delivered
        // to it.
        EventBus.getDefault().unregister(this@EidyaGameCreateFragment)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this@EidyaGameCreateFragment)
    }

    override fun onResume() {
        super.onResume()
        // Loads the balance on each resume if a customer is already known; onCustomerEvent covers
        // a customer that arrives later.
        if (SessionManager.getInstance().hasCustomer()) {
            setAccountBalance()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        if (event.getCustomer() != null) {
            setAccountBalance()
        }
    }

    private fun setAccountBalance() {
        val hostActivity = getHostActivity()
        // The observer is tied to the view lifecycle. The balance changes only when a preferred
        // account is found, so a missing one leaves any earlier value.
        hostActivity.loadAccounts(false).observe(viewLifecycleOwner) {
            val preferredAccount: CustomerAccount? = AccountHelper.findPreferredAccount((it as CustomerAccounts).accounts)
            if (preferredAccount != null) {
                balanceAmount = AccountHelper.getBalance2(preferredAccount)
                binding.accountBalanceFormItem.setBalance(
                    balanceAmount
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding attaches to the root view returned by the base class, and autoCleared holds
        // it.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEidyaGameCreateBinding.bind(root)
        return binding.getRoot()
    }
}
