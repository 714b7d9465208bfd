/*
 * Builds a payment form from a transaction passed as a JSON navigation argument, with one form
 * item per field of its business payment plus an amount and a note. On pay, it checks the amount
 * and the required fields, copies the field values into the transaction, and hands the transaction
 * to PaymentApiClient.cancelTransaction. Replies arrive as EventBus events, which are only
 * received between onStart and onStop. A BusinessPaymentException that carries a transaction
 * navigates onward with it; one without a transaction shows its error. Choosing an account submits
 * again with a challenge account id.
 */
package sa.com.brasafen.ui.fragment.businesspayment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ActionIds
import app.support.AccountSummary
import app.support.AmountEnteredEvent
import app.support.BusinessPaymentException
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.KeyValues
import app.support.LayoutIds
import app.support.NoteTextWatcher
import app.support.PanelStateHolder
import app.support.PaymentApiClient
import app.support.RangeValue
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.disableEditTextInput
import app.support.loadImage
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.BusinessPaymentTransaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBusinessPaymentSendMoneyBinding
import sa.com.brasafen.databinding.LayoutFormItemInitBinding
import sa.com.brasafen.ui.view.FormItemView

class BusinessPaymentSendMoneyFragment : StcBaseFragment(), View.OnClickListener {

    private val args: BusinessPaymentSendMoneyFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated, which runs before onStart registers the event handlers, so every
     * handler can use it.
     */
    private lateinit var transaction: BusinessPaymentTransaction

    private var binding: FragmentBusinessPaymentSendMoneyBinding by newFragmentHelper()
    /**
     * Kept in the same order as the business payment's fields, so that onClick can pair them by
     * index.
     */
    private val fieldFormItemViews = ArrayList<FormItemView>()
    private var amount: String? = null

    /**
     * This is a plain public field, and the NoteTextWatcher built in onViewCreated is given this
     * fragment. onResume writes it back into the note item.
     */
    @JvmField
    var note = StringTable.decode(18478)

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_business_payment_send_money
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(accountSummary: AccountSummary) {
        // Progress stays on until onBusinessPaymentValidateResponseEvent handles the reply.
        showProgress(true)
        // Only the first account of the selected summary is used.
        transaction.challengeAccountId(accountSummary.getFirstAccount().id)
        PaymentApiClient.getInstance().cancelTransaction(transaction)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusinessPaymentValidateResponseEvent(exception: BusinessPaymentException) {
        showProgress(false)
        val transaction = exception.transaction
        if (transaction != null) {
            // The transaction from the reply replaces the local one, so that version is what gets
            // serialized for the next screen.
            this.transaction = transaction
            getNavControllerById(ActionIds.nav_host_fragment)?.let {
                KeyValues.ofName(JsonUtils.toJson2(this.transaction))
                    .apply { it.navigate(this) }
            }
        } else {
            postErrorTypeAlerterEvent(exception.error)
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.payButton -> {
                amount = CurrencyFormatter.cleanAmountString(binding.amountFormItem.text)
                // Returns from onClick on a blank amount or on one that parses to 0.0, such as
                // "0.00".
                if (TextUtils.isEmpty(amount) || amount?.toDouble() == 0.0) postErrorTypeAlerterEvent(
                    getString(StringRes.invalid_amount)
                ).also { return }

                val fields = transaction.businessPayment.fields
                if (!CollectionUtils.isEmpty(fieldFormItemViews) && !CollectionUtils.isEmpty(fields)) {
                    // Each field's value is written before its required check. If a required field
                    // is empty, the loop stops, and the fields before it keep their new values.
                    for (i in fieldFormItemViews.indices) {
                        val field = fields[i]
                        val formItem = fieldFormItemViews[i]

                        val value = formItem.text
                        field.value = value

                        if (field.isRequired && TextUtils.isEmpty(value)) {
                            postErrorTypeAlerterEvent(
                                getString(
                                    StringRes.field_required,
                                    field.label
                                )
                            ).also { return }
                        }
                    }
                }
                hideKeyboard()
                // Amount and note are only set once every check has passed.
                transaction.amount(amount)
                    .customerNote(note)
                showProgress(true)
                // The reply comes back through onBusinessPaymentValidateResponseEvent.
                PaymentApiClient.getInstance().cancelTransaction(transaction)
            }
            binding.cancelButton -> navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessPaymentSendMoneyBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        binding.amountFormItem.text = CurrencyFormatter.formatAmount(
            event.amount, false,
            activity
        )
    }

    override fun onPause() {
        // Saves the raw text on pause. onResume cleans it and puts it back.
        amount = binding.amountFormItem.text
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.amountFormItem.text = CurrencyFormatter.cleanAmountString(amount)
        binding.noteFormItem.text = note
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlidingPanelEvent(event: PanelStateHolder?) {
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        transaction = JsonUtils.fromJson(
            args.transaction,
            BusinessPaymentTransaction::class.java
        )
        val businessPayment = transaction.businessPayment
        val merchantName = businessPayment.name
        this.setTitle(merchantName)

        binding.businessLogo.loadImage(
            businessPayment.imageUrl, height = ThemeUtils.dpToPx(
                requireContext(), 150f
            ), width = ThemeUtils.dpToPx(requireContext(), 150f)
        )

        val fields = businessPayment.fields
        // onViewCreated can run again for a new view on the same fragment instance. Clearing the
        // list stops old views from being paired with the fields.
        fieldFormItemViews.clear()
        if (!CollectionUtils.isEmpty(fields)) {
            val inflater = LayoutInflater.from(requireContext())
            for (field in fields) {
                val formItemBinding = LayoutFormItemInitBinding.inflate(
                    inflater,
                    binding.fieldsContainer, false
                )
                formItemBinding.formItem.setTitle(field.label)
                fieldFormItemViews.add(formItemBinding.formItem)
                binding.fieldsContainer.addView(formItemBinding.root)
            }
        }
        binding.payButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        // Typing into the amount is disabled. A tap posts a RangeValue built from the current
        // amount, and the new value is set by onEnterAmountEvent.
        binding.amountFormItem.disableEditTextInput {
            EventBus.getDefault()
                .post(
                    RangeValue(
                        CurrencyFormatter.parseAmount(binding.amountFormItem.text), 6, 2
                    )
                )
        }

        binding.noteFormItem.editText.addTextChangedListener(NoteTextWatcher(this))
    }
}
