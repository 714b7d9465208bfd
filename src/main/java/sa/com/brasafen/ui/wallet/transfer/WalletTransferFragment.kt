/*
 * Drives a wallet transfer form that covers contact transfers, QR transfers and Qattah payments,
 * and hands the result to a confirmation screen. onCreate decodes the JSON navigation arguments
 * and records the window's soft input mode, which onDestroy restores. onCreateView seeds the view
 * model with QR accounts or asks TransactionRequester for a default. onViewCreated binds view
 * model LiveData to the views and sends every field edit and the continue tap to
 * viewModel.validate. EventBus results arrive only between onStart and onStop, and the validation
 * handlers serialize a TransactionVM into a SessionFactory2 action for navigation.
 */
package sa.com.brasafen.ui.wallet.transfer

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.AccountHelper
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.Initials
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LiveDataObserverAdapter3
import app.support.SessionFactory2
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.TransactionRequester
import app.support.TransactionWalletValidateEvent
import app.support.AmountEnteredEvent
import app.support.AccountSelectionError
import app.support.FieldUpdatedEvent
import app.support.QattahValidationError
import app.support.ItemSelectedEvent
import app.support.loadImage
import app.support.trimOrDefault
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.ValidateQattahPaymentResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel
import sa.com.brasafen.databinding.FragmentWalletTransferBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.PurposeVM
import sa.com.brasafen.ui.wallet.model.TransactionVM

class WalletTransferFragment : StcBaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before onViewCreated and before onStart registers the EventBus
     * handlers, so the observers and subscribers that touch views find it set.
     */
    private var binding: FragmentWalletTransferBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int = LayoutIds.walletTransferLayout

    /**
     * Null when no activity or window was attached during onCreate; onDestroy then leaves the mode
     * untouched.
     */
    private var activityOriginalMode: Int? = null
    private var transactionVM: TransactionVM? = null
    /**
     * A non-null QR model switches onCreateView, the continue tap and the account sheet onto their
     * QR branches.
     */
    private var qrTransaction: QRTransactionModel? = null
    private var customerAccount: CustomerAccount? = null

    private val args: WalletTransferFragmentArgs by navArgs()
    private val viewModel: WalletTransferViewModel by viewModels()

    override fun onClick(v: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before onCreateView forces ADJUST_RESIZE, so the stored value is the activity's own
        // mode.
        activityOriginalMode = activity?.window?.attributes?.softInputMode
        // Each navigation argument is a JSON string and is decoded into its model once per
        // fragment instance.
        transactionVM = JsonUtils.fromJson(args.transaction, TransactionVM::class.java)
        qrTransaction = JsonUtils.fromJson(args.qrTransaction, QRTransactionModel::class.java)
        customerAccount = JsonUtils.fromJson(args.sourceAccount, CustomerAccount::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWalletTransferBinding.bind(view)
        // The QR branch registers the QR's accounts, picks the paying account and pre-fills the
        // amount; without a QR model only the default request is made.
        qrTransaction?.let { model ->
            viewModel.setAccounts(model.availableAccounts)
            // Use the source account when the QR transaction offers it, otherwise the first available one
            if (model.availableAccounts?.isNotEmpty() == true)
                // Each non-matching account resets the choice to the first account until a match
                // breaks the loop. With accounts [A, B] and source B, A sets A, then B overrides
                // with B and stops. With no match the first account stays selected.
                for (account in model.availableAccounts) {
                    if (account.accountUid == customerAccount?.accountUid) {
                        model.paymentAccounts =
                            AccountHelper.buildPaymentAccounts(customerAccount!!, model.amount)
                        customerAccount?.let {
                            viewModel.customerAccount = it
                        }
                        break
                    } else {
                        model.paymentAccounts =
                            AccountHelper.buildPaymentAccounts(
                                model.availableAccounts[0],
                                model.amount
                            )
                        viewModel.customerAccount = model.availableAccounts[0]
                    }
                }
            binding.amountFormItem.setAmount(model.amount)
        } ?: TransactionRequester.getInstance().requestDefault()


        // Called after the QR accounts and customer account are set, so load runs with that state
        // in place.
        viewModel.load(args)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts back the mode captured in onCreate, because the window belongs to the activity and
        // outlives this fragment.
        activityOriginalMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(enterAmountEvent: AmountEnteredEvent) {
        // The raw amount from the event is formatted before it is shown, the same way the amount
        // observer formats its value.
        binding.amountFormItem.setAmount(
            CurrencyFormatter.formatCurrency(
                enterAmountEvent.amount,
                false,
                activity
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullScreenEditTextEvent(fullScreenEditTextEvent: FieldUpdatedEvent) {
        // Only events for the note field are applied, matched by comparing fieldName with the
        // localized note title. Updates to other fields are ignored here.
        if (fullScreenEditTextEvent.fieldName == getString(StringRes.noteTitle)) {
            binding.noteFormItem.setText(fullScreenEditTextEvent.note)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(itemSelectedEvent: ItemSelectedEvent) {
        // Clears any progress shown before the purpose list opened, then lets the view model store
        // the selection.
        showProgress(false)
        viewModel.setPurposeSelection(itemSelectedEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalWalletsListEvent(localWalletsErrorEvent: AccountSelectionError) {
        showProgress(false)
        // Despite its type name, the event carries an account selection whose availableAccounts
        // replace the view model's list.
        viewModel.setAccounts(localWalletsErrorEvent.accountSelection.availableAccounts)
    }

    override fun onStart() {
        super.onStart()
        // Registration runs from onStart to onStop, so the @Subscribe handlers only touch the
        // binding while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop so no event reaches the fragment once it stops.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionWalletValidateEvent(transactionWalletValidateEvent: TransactionWalletValidateEvent) {
        showProgress(false)
        // When the event has no transaction, its error is posted and no navigation happens. Every
        // later line relies on the transaction being non-null.
        if (transactionWalletValidateEvent.transaction?.isQRTransfer != true && transactionWalletValidateEvent.transaction == null) {
            if (transactionWalletValidateEvent.error != null) {
                postErrorTypeAlerterEvent(transactionWalletValidateEvent.error)
            } else {
                postErrorTypeAlerterEvent(transactionWalletValidateEvent.error)
            }
            return
        }
        // The first argument is the validated transaction, with accountId taken from its
        // accountIndex and the customer note attached, as JSON. The second is a CONTACT_TRANSFER
        // TransactionVM. Its account index falls back to viewModel.customerAccount.id, and empty
        // note, phone and type fall back to StringTable.decode(80093). Account name, a decoded
        // string and balance are joined into selectedAccountAndBalance.
        val action =
            SessionFactory2.create(
                JsonUtils.toJson(
                    transactionWalletValidateEvent.transaction!!.accountId(
                        transactionWalletValidateEvent.transaction!!.accountIndex
                    )
                        .customerNote(
                            viewModel.note.value ?: StringTable.decode(80093),
                        )
                ),
                JsonUtils.toJson(
                    TransactionVM(
                        viewModel.note.value ?: StringTable.decode(80093),
                        (transactionWalletValidateEvent.transaction!!.accountIndex
                            ?: viewModel.customerAccount.id)!!.toInt(),
                        transactionWalletValidateEvent.transaction!!.amount.toDouble(),
                        viewModel.phoneNumber.value ?: StringTable.decode(80093),
                        transactionWalletValidateEvent.transaction!!.purposeOfTransferId,
                        transactionWalletValidateEvent.transaction!!.beneficiaryName,
                        transactionWalletValidateEvent.transaction!!.imageUrl,
                        StringTable.decode(80096),
                        viewModel.isNewContact.value!!,
                        customerAccount?.type
                            ?: StringTable.decode(80093),
                        action = Action.CONTACT_TRANSFER,
                        isQRTransaction = transactionWalletValidateEvent.transaction?.isQRTransfer,
                        selectedAccountAndBalance = viewModel.accountName.value + StringTable.decode(80095) + viewModel.balance.value,
                    )
                ),
                null,
                false
            )
        // Navigation happens only after the success path, so an error leaves the user on this
        // form.
        getNavController().navigate(action)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidateQattahPaymentResponseEvent(event: QattahValidationError) {
        showProgress(false)
        if (event.error != null) {
            // An empty error string is replaced with the default message, so the alert is never
            // blank.
            postErrorTypeAlerterEvent((if (event.error.isEmpty()) getString(StringResIds.defaultErrorMessage)                    else event.error))
            return
        }
        // A response with neither an error nor a validation ends the handler without navigating.
        val validation: ValidateQattahPaymentResponse = event.validation ?: return
        // Qattah payments pass null for the transaction JSON and build the TransactionVM from the
        // server's validation: account index, paid amount, creator mobile, Qattah id and customer
        // type. The beneficiary name falls back to the creator's mobile number when the view model
        // has no name.
        getNavController().navigate(
            SessionFactory2.create(
                null, JsonUtils.toJson(
                    TransactionVM(
                        binding.noteFormItem.text,
                        validation.accountIndex.toInt(),
                        validation.paidAmount.toDouble(),
                        validation.creatorMobileNumber,
                        viewModel.selectedPurpose.value?.purposeId,
                        viewModel.name.value ?: validation.creatorMobileNumber,
                        viewModel.photoUrl.value ?: StringTable.decode(80102),
                        StringTable.decode(80104),
                        viewModel.isNewContact.value!!,
                        viewModel.getAccount()?.type ?: StringTable.decode(80102),
                        action = Action.QATTAH_PAY,
                        selectedAccountAndBalance = viewModel.accountName.value + StringTable.decode(80103) + viewModel.balance.value,
                        qattahId = validation.qattahId,
                        qattahCustType = validation.custType
                    )
                ),
                null,
                false
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.walletTransferTitle)
        binding.purposeFormItem.setOnClickListener(this)
        viewModel.loading.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            showProgress(it!!)
        })

        viewModel.error.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            // When the throwable has no message, null is passed straight to the alerter.
            val errorMessage = it?.message?.trimOrDefault(getString(StringResIds.defaultErrorMessage))
            postErrorTypeAlerterEvent(errorMessage)
        })

        viewModel.name.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            binding.nameTextView.text = it
        })

        viewModel.phoneNumber.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            // New contacts get an editable phone field, and known contacts get read-only text. The
            // choice uses isNewContact's value when each phone number arrives.
            if (viewModel.isNewContact.value!!) {
                binding.phoneNumber.setText(it)
            } else {
                binding.phoneTextView.text = it
            }
        })

        viewModel.balance.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            binding.accountBalanceText.text = it
        })

        viewModel.note.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            binding.noteFormItem.setText(it)
        })

        viewModel.amount.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            binding.amountFormItem.setAmount(
                CurrencyFormatter.formatCurrency(
                    it!!,
                    false,
                    activity
                )
            )
        })
        binding.accountSelection.setOnClickListener(ClickListenerWrapper {
            viewModel.onSelectAccountClicked()
        })

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // Insufficient balance is checked first. With balance 100 and amount 150, the amount
            // is highlighted, its message shown, and no validation runs.
            if (checkInsufficientBalance()) {
                binding.amountFormItem.setHighlighted(true)
                binding.amountErrorMessage.isVisible = true
                return@ClickListenerWrapper
            }
            val walletTransferFormVO = viewModel.walletTransferForm.value
            // An invalid form shows why: startValue highlights the amount, while endValue and
            // stepValue are string resources shown under the phone and purpose fields.
            if (walletTransferFormVO != null && !walletTransferFormVO.isEnabled) {
                walletTransferFormVO.startValue?.let {
                    binding.amountFormItem.setHighlighted(true)
                }
                walletTransferFormVO.endValue?.let {
                    binding.phoneErrorMessage.text = getString(it)
                    binding.phoneErrorMessage.isVisible = true
                }
                walletTransferFormVO.stepValue?.let {
                    binding.purposeMessage.text = getString(it)
                    binding.purposeMessage.isVisible = true
                }
                showProgress(false)
                return@ClickListenerWrapper
            }
            showProgress(true)
            this.hideKeyboard()
            // For QR transfers the entered amount, purpose and note are copied into qrTransaction
            // and transactionVM before validating. The encrypted mobile number and a second true
            // flag are passed only here.
            this.qrTransaction?.let {
                transactionVM?.amount = binding.amountFormItem.getAmountText().toDouble()
                qrTransaction?.amount = binding.amountFormItem.getAmountText()
                qrTransaction?.purposeOfTransferId = viewModel.selectedPurpose.value?.purposeId
                qrTransaction?.customerNote = binding.noteFormItem.text
                viewModel.validate(
                    binding.amountFormItem.getAmountText(),
                    binding.phoneNumber.text,
                    binding.noteFormItem.text,
                    true,
                    true,
                    qrTransaction?.mobileNumberEncrypted,
                )
            } ?: viewModel.validate(
                binding.amountFormItem.getAmountText(),
                binding.phoneNumber.text,
                binding.noteFormItem.text,
                true
            )
        })

        viewModel.accountName.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            binding.accountNameText.text = it
        })

        binding.purposeFormItem.getEditText().setOnClickListener(ClickListenerWrapper {
            viewModel.onPurposeClicked()
        })

        viewModel.selectedPurpose.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            binding.purposeFormItem.setLabel(getString(StringRes.purposeLabel))
            binding.purposeFormItem.setText(it?.name)
        })

        viewModel.showPurpose.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            if (it == true) showPurposeBottomSheet()
        })

        // A true value re-runs validation with the current field texts and validate's default
        // flags.
        viewModel.validate.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            if (it == true)
                viewModel.validate(
                    binding.amountFormItem.getAmountText(),
                    binding.phoneNumber.text,
                    binding.noteFormItem.text,
                )
        })

        // Only the phone and purpose messages are hidden; the insufficient-balance message is
        // cleared by amount edits instead.
        viewModel.resetView.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            if (it == true) {
                binding.phoneErrorMessage.isVisible = false
                binding.purposeMessage.isVisible = false
            }
        })

        viewModel.isNewContact.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            // Only a true value changes the layout, so a later false does not bring back the
            // selected-beneficiary view.
            if (it == true) {
                binding.selectedBeneficiaryLayout.isVisible = false
                binding.phoneNumber.isVisible = true
            }
        })

        viewModel.showAccount.observe(viewLifecycleOwner, LiveDataObserverAdapter3 {
            if (it == true) showAccountBottomSheet()
        })

        // A blank URL with a known name shows initials, tinted by the colour index
        // Initials.classify gives. Any other case, including a blank URL with an empty name, loads
        // the URL into the circular image.
        viewModel.photoUrl.observe(viewLifecycleOwner, LiveDataObserverAdapter3 { photoUrl ->
            if (photoUrl!!.isBlank() && !binding.nameTextView.text.isNullOrEmpty()) {
                binding.profileImage.isVisible = false
                binding.avatarInitials.isVisible = true
                val initialsText =
                    Initials.initials(binding.nameTextView.text.toString())
                val colorIndex = Initials.classify(initialsText)
                // Mutates the view's existing background drawable, which the layout is expected to
                // give as a GradientDrawable.
                val drawable = binding.avatarInitials.background as GradientDrawable
                drawable.setColor(
                    ColorResolver.getColor(
                        binding.avatarInitials.context,
                        colorIndex
                    )
                )
                binding.avatarInitials.text = initialsText
            } else {
                binding.avatarInitials.isVisible = false
                binding.profileImage.isVisible = true
                binding.profileImage.loadImage(photoUrl, ImageShapes.CIRCLE)
            }
        })

        viewModel.walletTransferForm.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only the background reflects validity. The button itself stays enabled, so a tap
                // on an invalid form reaches the handler that shows the reasons.
                if (it.isEnabled) {
                    binding.continueButton.background = ContextCompat.getDrawable(
                        requireContext(),
                        ColorIds.buttonEnabledBackground
                    )
                } else {
                    binding.continueButton.background = ContextCompat.getDrawable(
                        requireContext(),
                        ColorIds.buttonDisabledBackground
                    )
                }
            }
        }

        // Each amount edit hides the insufficient-balance message and revalidates with the last
        // flag false, unlike the continue tap's true.
        binding.amountFormItem.onAmountChangeListener = { amount: String ->
            binding.amountErrorMessage.isVisible = false
            viewModel.validate(amount, binding.phoneNumber.text, binding.noteFormItem.text, false)
        }

        binding.amountFormItem.setOnClickListener { binding.amountFormItem.showKeyboardAndSelectAll() }

        // Phone edits revalidate with the current amount and note, using the same false flag as
        // amount edits.
        binding.phoneNumber.setOnTextChangedListener { value: String ->
            viewModel.validate(
                binding.amountFormItem.getAmountText(),
                value,
                binding.noteFormItem.text,
                false,
            )
        }
        binding.continueButton.isEnabled = true
    }

    /**
     * Picking an account dismisses the sheet and updates viewModel.customerAccount. For QR
     * transfers it also rebuilds paymentAccounts from the new account and the QR amount. Kotlin
     * evaluates that right side only when qrTransaction is non-null.
     */
    private fun showAccountBottomSheet() {
        val dialog = BottomSheetDialog.create(requireContext())
        dialog.addAccountSelectorActions({
            dialog.dismiss()
            viewModel.customerAccount = it
            qrTransaction?.paymentAccounts = AccountHelper.buildPaymentAccounts(
                it,
                qrTransaction!!.amount
            )
        }, viewModel.availableAccounts.toList(), getString(StringRes.selectAccountTitle),
            StringTable.decode(80081)
        )
        // showTransparent is called with the activity before show, in that order, for each sheet
        // this fragment opens.
        dialog.showTransparent(activity)
        dialog.show()
    }

    private fun showPurposeBottomSheet() {
        val dialog = BottomSheetDialog.create(activity)
        // The sheet's action only dismisses the dialog; the purpose choice itself reaches the
        // fragment through onItemSelectedEvent.
        val action = BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper { dialog.dismiss() }).build()
        dialog.addCommonSelectorAction(
            action, viewModel.purposeOfTransferList.toList(),
            StringTable.decode(80085), getString(StringRes.selectPurposeTitle)
        )
        dialog.showTransparent(requireActivity())
        dialog.show()
    }

    /**
     * Returns true only when the account balance parses and the entered amount exceeds it. With
     * balance "50.00" and an empty amount, 0.0 is compared and the result is false. A missing
     * account or an unparseable balance also gives false.
     */
    private fun checkInsufficientBalance(): Boolean {
        val balance = viewModel.getAccount()?.let { AccountHelper.getBalance2(it) }?.toDoubleOrNull()
        balance?.also {
            val amount = binding.amountFormItem.getAmountText().toDoubleOrNull() ?: 0.0
            return amount > it
        }
        return false
    }
}
