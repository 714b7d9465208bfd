/*
 * Collects the amount, purpose of transfer and note for a QR transaction decoded from the
 * navigation arguments, then navigates on with the updated transaction and the chosen account
 * serialized to JSON. Taps on the form fields post request events on the EventBus. The @Subscribe
 * handlers take the returned values and write them into fields and views, and they only receive
 * events between onStart and onStop. The purpose list comes from the host activity's init
 * LiveData: the first entry is used as the default in onResume, and the full list is posted when
 * the purpose field is tapped. The continue button checks the amount and fills in the transaction.
 * With several available accounts it posts SearchCriteria and waits for onAccountSelectedEvent to
 * navigate. With one account it builds the payment accounts itself, and with none it navigates
 * with the current customerAccount.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.AccountSummary
import app.support.AmountEnteredEvent
import app.support.ChangeCallbackObserver
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CodeLabel
import app.support.CurrencyFormatter
import app.support.FieldUpdatedEvent
import app.support.FontRes
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListPage
import app.support.RangeValue
import app.support.SearchCriteria
import app.support.ItemSelectedEvent
import app.support.StringRes
import app.support.StringTable
import app.support.StringTripleFactory
import app.support.hostActivity
import app.support.disableEditTextInput
import app.support.loadImage

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.Init
import io.swagger.client.model.QRTransaction
import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQrTransferBinding

class QrTransferFragment : StcBaseFragment(), View.OnClickListener {
    private val args: QrTransferFragmentArgs by navArgs()

    private var binding: FragmentQrTransferBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * Assigned in onViewCreated, which the lifecycle runs before onResume, which reads this field.
     */
    private lateinit var qrTransaction: QRTransaction
    /**
     * Stays null until an account is picked, and is serialized as-is into the navigation
     * arguments.
     */
    private var customerAccount: CustomerAccount? = null
    /**
     * A value of 0.0 means no amount has been entered, and the continue branch rejects it.
     */
    private var transactionAmount = 0.0
    private var selectedPurpose: SelectItem? = null
    /**
     * Kept on the fragment so onResume can show the note again.
     */
    private var note: String? = null

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentQrTransfer
    }

    /**
     * Replaces the transaction's payment accounts with those in the summary, then navigates. The
     * third argument comes from a different StringTable entry than the one used in the continue
     * path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(accountSummary: AccountSummary) {
        customerAccount = accountSummary.getFirstAccount()
        qrTransaction.paymentAccounts(accountSummary.payments)
        navController.navigate(StringTripleFactory.create(JsonUtils.toJson2(qrTransaction), JsonUtils.toJson2(customerAccount), StringTable.decode(47763)))
    }

    /**
     * Chooses the branch by reference identity of the tapped view against each field's edit text
     * and the continue button.
     */
    override fun onClick(v: View) {
        val eventBus = EventBus.getDefault()
        when {
            v === binding.amountFormItemView.editText -> {
                // Sends the current amount along. onEnterAmountEvent is the handler that writes an
                // amount back.
                eventBus.post(RangeValue(transactionAmount, 6, 2))
            }
            v === binding.notesView.editText -> {
                eventBus.post(CodeLabel(0, getString(StringRes.notesTitle), binding.notesView.getText()))
            }
            v === binding.purposeOfTransferView.editText -> {
                // Removes this owner's observers after the first delivered value, so each tap
                // posts the purpose list at most once.
                this.hostActivity.getInitLiveData().observe(viewLifecycleOwner, ChangeCallbackObserver { value -> val init = value as Init
                    val purposes = init.getPurposeOfTransfers()
                    EventBus.getDefault().post(ListPage(purposes, false));
                    this.hostActivity.getInitLiveData().removeObservers(viewLifecycleOwner);
                })
            }
            v === binding.continueButton -> {
                // An exact comparison, so any nonzero amount passes, for example 0.01.
                if (transactionAmount == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.zeroAmountError))
                    return
                }
                qrTransaction.setAmount(transactionAmount.toString())
                // selectedPurpose is normally set by then, either by the default in onResume or by
                // onItemSelectedEvent.
                qrTransaction.setPurposeOfTransferId(selectedPurpose!!.getId())
                // An empty note is replaced by a StringTable entry, not sent as an empty string.
                qrTransaction.setCustomerNote(if (TextUtils.isEmpty(binding.notesView.getText())) StringTable.decode(47767) else binding.notesView.getText())
                hideKeyboard()
                // When there are no available accounts, customerAccount stays as it is and
                // navigation happens directly.
                if (!CollectionUtils.isEmpty(qrTransaction.getAvailableAccounts())) {
                    // more than one account: post the accounts instead of navigating
                    if (qrTransaction.getAvailableAccounts().size > 1) {
                        eventBus.post(SearchCriteria(qrTransaction.getAvailableAccounts(), qrTransaction.amount, false));
                        return
                    } else {
                        // With exactly one account it is used directly, and its payment accounts
                        // are built for the transaction amount.
                        customerAccount = qrTransaction.getAvailableAccounts().get(0)
                        qrTransaction.setPaymentAccounts(AccountHelper.buildPaymentAccounts(customerAccount!!, qrTransaction.amount))
                    }
                }
                navController.navigate(StringTripleFactory.create(JsonUtils.toJson2(qrTransaction), JsonUtils.toJson2(customerAccount), StringTable.decode(47767)))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQrTransferBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.getRoot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(enterAmountEvent: AmountEnteredEvent) {
        // Holds the raw number, while the field shows the formatted text.
        transactionAmount = enterAmountEvent.amount
        binding.amountFormItemView.setText(CurrencyFormatter.formatAmount(transactionAmount, false, requireActivity()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullScreenEditTextEvent(fieldUpdatedEvent: FieldUpdatedEvent) {
        // Also saved in note so that onResume can restore it.
        note = fieldUpdatedEvent.note
        binding.notesView.setText(note)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(itemSelectedEvent: ItemSelectedEvent) {
        selectedPurpose = itemSelectedEvent.item
        binding.purposeOfTransferView.setText(selectedPurpose!!.getName());
    }

    override fun onResume() {
        super.onResume()
        // A purpose chosen earlier is shown again. Otherwise, on the first resume, the first
        // purpose in the init list becomes the default, and the observer then removes itself.
        if (selectedPurpose != null) {
            binding.purposeOfTransferView.setText(selectedPurpose!!.getName());
        } else {
            this.hostActivity.getInitLiveData().observe(viewLifecycleOwner, ChangeCallbackObserver { value -> val init = value as Init
                selectedPurpose = init.getPurposeOfTransfers().get(0);
                binding.purposeOfTransferView.setText(selectedPurpose!!.getName());
                this.hostActivity.getInitLiveData().removeObservers(viewLifecycleOwner);
            });
        }
        // Note, beneficiary and amount are written to the views again on every resume, so the
        // saved state reappears after the view is recreated.
        binding.notesView.setText(note)
        binding.beneficiaryNameView.setText(qrTransaction.getBeneficiaryName())
        binding.amountFormItemView.setText(CurrencyFormatter.formatAmount(transactionAmount, false, requireActivity()))
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so the subscriber methods only run while the fragment
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.qrTransferTitle)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        qrTransaction = JsonUtils.fromJson<QRTransaction>(args.getQrTransaction(), QRTransaction::class.java)
        // The amount from the transaction is only loaded while no amount is held, so an amount
        // already entered survives view recreation. For example, "25.50" becomes 25.5, and an
        // empty amount stays 0.0.
        if (transactionAmount == 0.0) {
            transactionAmount = if (TextUtils.isEmpty(qrTransaction.getAmount())) 0.0 else qrTransaction.getAmount().toDouble()
        }

        // If the image loads, the initials view is hidden. If it fails, the initials view shows
        // letters from the beneficiary name in the letter-icon font.
        binding.profileImage.loadImage(
                qrTransaction.getImageUrl(),
                onSuccess = { binding.profileInitials.setVisibility(View.GONE) },
                onFail = {
                    binding.profileInitials.setLetter(qrTransaction.getBeneficiaryName())
                    binding.profileInitials.setLetterTypeface(ResourcesCompat.getFont(binding.profileInitials.getContext(), FontRes.letterIconFont))
                    binding.profileInitials.setVisibility(View.VISIBLE)
                })

        // All three fields send their taps to this fragment's onClick.
        binding.amountFormItemView.disableEditTextInput(this)
        binding.purposeOfTransferView.disableEditTextInput(this)
        binding.notesView.disableEditTextInput(this)
        // An empty listener gives the beneficiary field no tap handling; together with
        // setEnabled(false) it is display-only.
        binding.beneficiaryNameView.disableEditTextInput {}
        binding.beneficiaryNameView.setEnabled(false)
        // Wrapped so that taps on the button reach the continue branch of onClick.
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
        binding.profileInitials.setLetterTypeface(ResourcesCompat.getFont(requireActivity(), FontRes.letterIconFont))
        binding.profileInitials.setLetterColor(ColorResolver.getColor(getActivity(), ColorIds.letterIconTextColor))
        binding.profileInitials.setShapeColor(ColorResolver.getColor(getActivity(), ColorIds.letterIconShapeColor))
    }
}
