/*
 * Collects a gift amount for each recipient and a validity choice, shows the resulting total, and
 * submits a gift validation request. Navigation arguments arrive as JSON and are parsed into the
 * initiate data, the contacts and the envelope. An amount comes either from the preset grid
 * adapter or from an AmountEnteredEvent that answers the RangeValue posted when the field is
 * tapped, and each text change recomputes the labels. Continue builds a GiftTransactionValidate
 * and sends it to the service. Replies come back as EventBus events, which are only received
 * between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.gift

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.AccountSummary
import app.support.AmountEnteredEvent
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.GiftSelectedContactsAdapter
import app.support.GiftTransactionError
import app.support.GiftTransactionService
import app.support.GiftTransferAmountAdapter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.InitMessages
import app.support.QueryFactory
import app.support.RangeValue
import app.support.StringDecoder
import app.support.StringRes

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.GiftEnvelope
import io.swagger.client.model.GiftTransactionInitiate
import io.swagger.client.model.GiftTransactionValidate
import io.swagger.client.model.SelectItem

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentGiftTransferAmountBinding
import sa.com.brasafen.ui.view.StcTextView

class GiftTransferAmountFragment : StcBaseFragment(), View.OnClickListener, TextWatcher {
    private var _binding: FragmentGiftTransferAmountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!
    private val args: GiftTransferAmountFragmentArgs by navArgs()
    private lateinit var init: GiftTransactionInitiate
    /**
     * The same list object is handed to selectedContactAdapter, so removals made here show up
     * after notifyDataSetChanged.
     */
    private var selectedContacts: MutableList<LocalContact> = mutableListOf()
    private var giftTransferAmountAdapter: GiftTransferAmountAdapter? = null
    private var selectedContactAdapter: GiftSelectedContactsAdapter? = null
    private var selectedValidity: SelectItem? = null
    private lateinit var selectedEnvelope: GiftEnvelope
    /**
     * Stays null until continue passes its checks; it is kept so onAccountSelectedEvent can resend
     * the same request with an account id.
     */
    private var giftTransactionValidate: GiftTransactionValidate? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The base class supplies the inflated view, so the binding is bound to it rather than
        // inflating its own.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentGiftTransferAmountBinding.bind(view)
        return binding.root
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_gift_transfer_amount

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(InitMessages.getInstance().getString(StringDecoder.decode(83605)))
        init = JsonUtils.fromJson(args.giftInitiate, GiftTransactionInitiate::class.java)
        // Fields outlive the view, so when the view is rebuilt the contacts are reloaded from the
        // arguments only if the list is empty, keeping earlier removals.
        if (selectedContacts.isEmpty()) {
            selectedContacts =
                JsonUtils.fromJsonList(args.contacts, Array<LocalContact>::class.java)
        }
        selectedEnvelope = JsonUtils.fromJson(args.selectedEnvelope, GiftEnvelope::class.java)
        giftTransferAmountAdapter = GiftTransferAmountAdapter(init.amounts, ::onAmountSelected)
        with(binding.amountFormItem.editText) {
            addTextChangedListener(this@GiftTransferAmountFragment)
            hint = StringDecoder.decode(83609)
            textSize = 26F
            setTextColor(ColorResolver.getColor(requireContext(), ColorRes.amount_text))
            // The field cannot be focused, so no keyboard opens; a tap is the only way to enter a
            // custom amount.
            isFocusableInTouchMode = false
            isFocusable = false
            isLongClickable = false
            // The field is not typed into; a tap asks for the amount through an event
            setOnClickListener(ClickListenerWrapper { _ ->
                EventBus.getDefault().post(
                    RangeValue(
                        CurrencyFormatter.parseAmount(binding.amountFormItem.text), 5, 2
                    )
                )
            })
        }
        // Fills the per-contact message and the total before any input; empty text falls back to
        // the default value in updateTotalAmountText.
        updateTotalAmountText(binding.amountFormItem.text.toString())
        binding.amountRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.amountRecyclerView.adapter = giftTransferAmountAdapter
        binding.amountRecyclerView.isNestedScrollingEnabled = false
        if (!CollectionUtils.isEmpty(init.validities)) {
            val inflater = LayoutInflater.from(requireContext())
            for (item in init.validities) {
                val chip = inflater.inflate(
                    LayoutIds.validity_item, binding.validityContainer, false
                ) as StcTextView
                chip.text = item.name
                // Preselects the first enabled validity, but only if none is chosen yet; with [A
                // disabled, B enabled, C enabled], B is chosen.
                if (selectedValidity == null && item.isEnable) selectedValidity = item
                // Compared by id, because a choice kept from an earlier view refers to an object
                // from an earlier parse.
                chip.isSelected = selectedValidity?.id == item.id
                chip.setOnClickListener {
                    // Deselects every chip before marking this one, so at most one chip stays
                    // selected.
                    for (i in 0..<binding.validityContainer.childCount) binding.validityContainer.getChildAt(
                        i
                    ).isSelected = false
                    selectedValidity = item
                    chip.isSelected = true
                }
                binding.validityContainer.addView(chip)
            }
        }
        binding.validityContainer.setRtl(LocaleManager.isDefaultRtl())
        binding.receiverRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        selectedContactAdapter = GiftSelectedContactsAdapter(selectedContacts, ::onRemoveClicked)
        binding.receiverRecyclerView.adapter = selectedContactAdapter
        with(binding.continueButton) {
            text = InitMessages.getInstance().getString(StringDecoder.decode(83611))
            setOnClickListener(ClickListenerWrapper(this@GiftTransferAmountFragment))
        }
    }

    fun onAmountSelected(amount: String) {
        // Setting the text fires afterTextChanged, which updates the total and the grid highlight.
        binding.amountFormItem.text = CurrencyFormatter.formatAmount(amount, false, activity)
    }

    fun onRemoveClicked(localContact: LocalContact) {
        // At least one recipient must remain; removing the last one only shows an alert.
        if (selectedContacts.size == 1) {
            postErrorTypeAlerterEvent(
                InitMessages.getInstance().getString(StringDecoder.decode(83602))
            )
            return
        }
        selectedContacts.remove(localContact)
        selectedContactAdapter?.notifyDataSetChanged()
        // The recipient count changed, so the total has to be recomputed.
        updateTotalAmountText(binding.amountFormItem.text.toString())
    }

    /**
     * Derives three outputs from one amount string: the per-contact message, the total (the amount
     * passed to multiplyAmount with the contact count, e.g. 3 recipients), and the highlighted
     * grid cell.
     */
    private fun updateTotalAmountText(value: String?) {
        var value = value
        if (TextUtils.isEmpty(value)) {
            // An empty field still produces readable labels by using a default value.
            value = StringDecoder.decode(83584)
        }
        binding.everyContactMessage.setText(
            InitMessages.getInstance()
                .getString(StringDecoder.decode(83585))
                .replace(StringDecoder.decode(83587), CurrencyFormatter.formatAmount(value, true, requireContext()))
        )
        binding.totalAmountText.text = CurrencyFormatter.formatAmount(
            CurrencyFormatter.multiplyAmount(value, selectedContacts.size),
            true,
            requireContext()
        )
        // Highlights the preset option that matches the cleaned amount.
        giftTransferAmountAdapter?.selectAmount(
            requireContext(), CurrencyFormatter.parseCleanAmount(value)
        )
    }

    override fun onDestroyView() {
        // The watcher is removed before the binding is cleared, so no text callback can reach a
        // null binding.
        binding.amountFormItem.editText.removeTextChangedListener(this)
        _binding = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v === binding.continueButton) {
            val amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.text)
            // Checks run in order: a missing or zero amount is reported first, then a missing
            // validity.
            if (TextUtils.isEmpty(amount) || amount.toDouble() == 0.0) {
                postErrorTypeAlerterEvent(
                    InitMessages.getInstance().getString(StringDecoder.decode(83595))
                )
                return
            }
            if (selectedValidity == null) {
                postErrorTypeAlerterEvent(getString(StringRes.validity_required))
                return
            }
            // Progress stays visible until onGiftTransactionValidateResponseEvent hides it.
            showProgress(true)
            val contactIds: MutableList<String> = ArrayList()
            for (localContact in selectedContacts) {
                // Only the first phone of each contact is sent, and contacts without phones are
                // skipped, so the number list can be shorter than the recipient list.
                if (!CollectionUtils.isEmpty(localContact.localContactPhones)) {
                    contactIds.add(localContact.localContactPhones[0].value)
                }
            }
            // Stored in the field so an account selection later can reuse it.
            giftTransactionValidate =
                GiftTransactionValidate().amount(amount).mobileNumbers(contactIds)
                    .note(args.note).envelopeId(selectedEnvelope.id)
                    .validityDateId(selectedValidity?.id)
            GiftTransactionService.getInstance().validateGift(giftTransactionValidate)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to the started state, so responses posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Every amount change, from the grid, from the event or from setting text, ends up here.
        updateTotalAmountText(s.toString())
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        binding.amountFormItem.text =
            CurrencyFormatter.formatAmount(event.amount, false, requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // The stored request object is changed in place with the chosen account id and sent again.
        showProgress(true)
        giftTransactionValidate?.setAccountId(event.getFirstAccount().id)
        GiftTransactionService.getInstance().validateGift(giftTransactionValidate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftTransactionValidateResponseEvent(event: GiftTransactionError) {
        showProgress(false)
        // A null error counts as success: navigation passes the recipients and the returned
        // transaction on as JSON.
        if (event.error == null) {
            getNavController().navigate(
                QueryFactory.create(
                    JsonUtils.toJsonList(selectedContacts), JsonUtils.toJson(
                        event.transaction
                    )
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * Empty companion object; the class defines nothing static.
     */
    companion object
}
