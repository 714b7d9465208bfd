/*
 * Runs a local bank transfer form: it asks singleton requesters for the customer's accounts and
 * the bank list, and EventBus handlers receive the replies. While the user edits, it checks the
 * fields and recolours the continue button. On continue it builds a LocalTransaction, submits it
 * for validation, and navigates on with the validated transaction and source account as JSON. A
 * beneficiary passed as JSON in the navigation args switches the form to a prefilled mode, where
 * the name and IBAN fields are hidden and not checked. Handlers receive events only between
 * onStart and onStop, and field values are copied out in onPause and written back in onResume.
 */
package sa.com.brasafen.ui.fragment.localtransfer

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.navigation.fragment.navArgs

import app.support.AccountSelectionError
import app.support.AccountSummary
import app.support.AmountEnteredEvent
import app.support.BankDataEvent
import app.support.BankDataFetcher
import app.support.BeneficiaryTransferEvent
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.FieldUpdatedEvent
import app.support.FragmentFactory
import app.support.Initials
import app.support.JsonUtils
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.LocalTransactionException
import app.support.LocalTransferFragmentDirections
import app.support.ItemSelectedEvent
import app.support.StringIds
import app.support.StringTable
import app.support.TransactionRequester
import app.support.AccountHelper
import app.support.getHostActivity
import app.support.loadImage

import io.swagger.client.model.BankData
import io.swagger.client.model.Beneficiary
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.LocalTransaction
import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLocalTransferBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

/**
 * Implements View.OnClickListener so that one onClick serves both the purpose field and the
 * continue button, telling them apart by view identity.
 */
class LocalTransferFragment : StcBaseFragment(), View.OnClickListener {
    /**
     * Delegate from FragmentFactory; it is assigned in onCreateView and read by every other
     * method, so none of them may run before the view exists.
     */
    private var binding: FragmentLocalTransferBinding by FragmentFactory.newFragmentHelper(this)
    private val args: LocalTransferFragmentArgs by navArgs()

    /**
     * Built on continue and replaced by the transaction returned in the validation event;
     * onAccountSelectedEvent changes its challenge account and submits it again.
     */
    private var localTransaction: LocalTransaction? = null

    /**
     * Chosen by setDefaultSelectedAccount or by the account bottom sheet; the continue button does
     * nothing while this is null.
     */
    private var selectedCustomerAccount: CustomerAccount? = null
    private var selectedPurpose: SelectItem? = null
    private var beneficiary: Beneficiary? = null
    private var availableAccounts: List<CustomerAccount>? = null
    private var availableBanks: List<BankData>? = null
    /**
     * Starts empty so the purpose selector can open before the host activity's init data arrives
     * in onResume.
     */
    private var purposeOfTransferList: List<SelectItem>? = ArrayList()

    /**
     * These six fields are a snapshot taken in onPause and written back in onResume;
     * setBeneficiaryAmount also sets amount.
     */
    private var amount: String? = null
    private var iban: String? = null
    private var name: String? = null
    private var note: String? = null
    private var isSave: Boolean = false
    private var alias: String? = null

    /**
     * Makes the first amount-change callback after onViewCreated skip checkFormComplete; every
     * later change runs it.
     */
    private var initialLoad: Boolean = true

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentLocalTransfer
    }

    /**
     * Recolours the continue button without showing any errors, using the same rules as
     * validateMandatoryFields. Name and IBAN are checked only when no beneficiary was passed, and
     * the IBAN must be exactly 22 characters, so 21 characters leaves the button in the disabled
     * colour. Only the colour changes: the button still receives clicks, and onClick runs the full
     * validation.
     */
    private fun checkFormComplete() {
        var formValid = true
        if (beneficiary == null) {
            formValid = !TextUtils.isEmpty(binding.nameFormItem.text)
            formValid =
                formValid && !(TextUtils.isEmpty(binding.ibanFormItem.text) || binding.ibanFormItem.text.length != 22)
        }
        formValid = formValid && !(selectedPurpose == null)
        val amountStr =
            CurrencyFormatter.cleanAmountString(binding.amountFormItem.getAmountText())
        formValid =
            (!TextUtils.isEmpty(amountStr) && amountStr.toDouble() != 0.0) && formValid
        if (formValid) {
            binding.continueButton.setBackgroundColor(
                ColorResolver
                    .getColor(activity, ColorIds.buttonEnabledBackground)
            )
            binding.continueButton.setTextColor(
                ColorResolver.getThemeColor(
                    activity,
                    ColorIds.buttonText
                )
            )
        } else {
            binding.continueButton.setBackgroundColor(
                ColorResolver
                    .getColor(activity, ColorIds.buttonDisabledBackground)
            )
            binding.continueButton.setTextColor(
                ColorResolver.getThemeColor(
                    activity,
                    ColorIds.buttonText
                )
            )
        }
    }

    /**
     * Returns true only when the account's balance parses and the entered amount is strictly
     * greater than it. For a balance of 100.00, an amount of 150 gives true and 100 gives false. A
     * null account or an empty or unparseable balance gives false, which lets onClick go on to
     * field validation. An unparseable amount counts as 0.
     */
    private fun checkInsufficientBalance(account: CustomerAccount?): Boolean {
        val insufficient = false
        var balInDouble: Double? = null
        if (account != null) {
            val accountBalance = AccountHelper.getBalance2(account)
            balInDouble =
                if (accountBalance.isNullOrEmpty()) null else accountBalance.toDoubleOrNull()
        }
        if (balInDouble != null) {
            val amountValue =
                CurrencyFormatter.cleanAmountString(binding.amountFormItem.getAmountText()).toDoubleOrNull()
                    ?: 0.0
            return amountValue > balInDouble
        }
        return insufficient
    }

    /**
     * Looks for the bank whose IBANNO equals the characters at indices 2 and 3 of the given text,
     * and the first match wins. The length check requires at least 4 characters, so substring(2,
     * 4) stays in range. It is called with typed text from the IBAN listener and with the
     * beneficiary's account from onBankDataEvent.
     */
    private fun displayBankInfo(iban: String?) {
        // With no bank list yet, the bank info block keeps whatever visibility it had.
        if (availableBanks == null || availableBanks?.isEmpty() == true) return

        // The bank is identified by the two characters after the country code
        val bankItem = availableBanks?.firstOrNull { bank ->
            if (iban.isNullOrEmpty() || iban.length <= 3 || TextUtils.isEmpty(bank.getIBANNO()))
                false
            else iban.substring(2, 4) == bank.getIBANNO()
        }

        // The image is shown only for a non-empty URL, but the message and block are shown for any
        // match; no match hides the whole block.
        if (bankItem != null) {
            bankItem.getImageUrl()?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    binding.bankTransferInfoImageView.loadImage(imageUrl)
                    binding.bankTransferInfoImageView.visibility = View.VISIBLE
                }
            }
            binding.bankTransferInfoTextView.text = bankItem.getMessage()
            binding.bankInfo.visibility = View.VISIBLE
        } else binding.bankInfo.visibility = View.GONE
    }

    /**
     * Shared and account types map to localized labels; any other type is shown as its raw type
     * string.
     */
    private fun getAccountName(account: CustomerAccount): String {
        return when {
            AccountHelper.isSharedType(account.getType()) -> {
                getString(StringIds.sharedAccountLabel)
            }
            AccountHelper.isAccountType(account.getType()) -> {
                getString(StringIds.accountTypeLabel)
            }
            else -> {
                account.getType()
            }
        }
    }

    /**
     * Progress stays on until onBankDataEvent receives the reply.
     */
    private fun getBanks() {
        showProgress(true)
        BankDataFetcher.getInstance().fetch()
    }

    /**
     * The accounts reply arrives as an AccountSelectionError event, handled by
     * onLocalWalletsListEvent, which hides the progress.
     */
    private fun getWallets() {
        showProgress(true)
        TransactionRequester.getInstance().requestDefault()
    }

    /**
     * Fills both the hidden form items and the visible summary texts; onClick builds the
     * transaction from the form items, so they must hold the beneficiary's values.
     */
    private fun populateFormValues(beneficiary: Beneficiary) {
        binding.nameFormItem.setTextAndNotify(beneficiary.getBeneficiaryName())
        binding.beneficiaryNameText.text = beneficiary.getBeneficiaryName()
        binding.ibanFormItem.setTextAndNotify(beneficiary.getBeneficiaryAccount())
        binding.beneficiaryIbanText.text = beneficiary.getBeneficiaryAccount()
        binding.noteFormItem.setTextAndNotify(beneficiary.getCustomerNote())
        setBeneficiaryAmount(beneficiary.getAmount())
    }

    /**
     * Selects the purpose whose id equals the beneficiary's purpose id; if several match, the last
     * one wins. It does nothing until the list is non-empty, which is why onResume calls it again
     * each time init data arrives.
     */
    private fun populatePurpose() {
        if (!TextUtils.isEmpty(beneficiary?.getPurposeOfTransferId()) &&
            purposeOfTransferList?.isNotEmpty() == true
        ) {
            purposeOfTransferList!!.forEach { selectItem ->
                if (selectItem.getId() == beneficiary?.getPurposeOfTransferId()) {
                    selectedPurpose = selectItem
                    binding.purposeFormItem.setTextAndNotify(selectItem.getName())
                }
            }
        }
    }

    /**
     * The reply arrives as a LocalTransactionException event, whose handler clears the progress.
     */
    private fun sendValidateRequest() {
        showProgress(true)
        TransactionRequester.getInstance().submitTransaction(localTransaction)
    }

    /**
     * Fills the amount field only for values above zero, so a cleaned value of "0" leaves the
     * field as it was. amount keeps the raw, uncleaned string and is set only when parsing
     * succeeds. A parse failure is logged and leaves both amount and the field unchanged.
     */
    private fun setBeneficiaryAmount(amountStr: String) {
        val cleanValue = CurrencyFormatter.cleanAmountString(amountStr)
        var amountInDouble = 0.0
        if (!TextUtils.isEmpty(cleanValue)) {
            try {
                amountInDouble = cleanValue.toDouble()
                amount = amountStr
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (amountInDouble > 0) {
            binding.amountFormItem.setAmount(cleanValue)
        }
    }

    /**
     * Requires availableAccounts to be set, which onLocalWalletsListEvent does first. The loop
     * does not break, so with two default accounts the later one is selected. With no default, the
     * first account is used only if nothing was selected before. An empty list leaves the
     * selection null, and setSelectedAccountInfo then posts an error.
     */
    private fun setDefaultSelectedAccount() {
        availableAccounts!!.let { accountList ->
            if (accountList.isNotEmpty()) {
                for (customerAccount in accountList) {
                    if (customerAccount.isDefaultAccount()) {
                        selectedCustomerAccount = customerAccount
                    }
                }
                if (selectedCustomerAccount == null) selectedCustomerAccount = accountList[0]
            }
        }
        setSelectedAccountInfo()
    }

    /**
     * Shows the account label and its balance, formatted with the true flag, inside the balance
     * format string.
     */
    private fun setSelectedAccountInfo() {
        if (selectedCustomerAccount == null) {
            postErrorTypeAlerterEvent(getString(StringIds.noAccountSelectedError))
            return
        }
        binding.accountNameText.text = getAccountName(selectedCustomerAccount!!)
        binding.accountBalanceText.text = getString(
            StringIds.balanceFormat,
            CurrencyFormatter.formatAmount(
                AccountHelper.getBalance2(selectedCustomerAccount!!),
                true,
                context
            )
        )
    }

    /**
     * Runs when the IBAN field loses focus. It sets a required or length error on the IBAN field,
     * then gives the name and purpose fields an error text taken from StringTable.
     */
    private fun validateIBAN() {
        if (TextUtils.isEmpty(binding.ibanFormItem.text))
            binding.ibanFormItem.setError(getString(StringIds.ibanRequiredError))
        else if (binding.ibanFormItem.text.length != 22)
            binding.ibanFormItem.setError(getString(StringIds.ibanLengthError))

        val errorText = StringTable.decode(12182)
        binding.nameFormItem.setError(errorText)
        binding.purposeFormItem.setError(errorText)
        // The amount field's highlight marks the amount as invalid when true, as in
        // validateMandatoryFields and the continue click, and clears that mark when false.
        binding.amountFormItem.setHighlighted(false)
    }

    /**
     * Same rules as checkFormComplete, but every check runs, so each failing field gets its error
     * at once, and the result is returned for onClick. An amount that is empty or equal to zero
     * highlights the amount field instead of setting a text error.
     */
    private fun validateMandatoryFields(): Boolean {
        var formValid = true
        if (beneficiary == null) {
            if (TextUtils.isEmpty(binding.nameFormItem.text)) {
                binding.nameFormItem.setError(getString(StringIds.nameRequiredError))
                formValid = false
            }
            if (TextUtils.isEmpty(binding.ibanFormItem.text)) {
                binding.ibanFormItem.setError(getString(StringIds.ibanRequiredError))
                formValid = false
            } else if (binding.ibanFormItem.text.length != 22) {
                binding.ibanFormItem.setError(getString(StringIds.ibanLengthError))
                formValid = false
            }
        }
        if (selectedPurpose == null) {
            binding.purposeFormItem.setError(getString(StringIds.purposeRequiredError))
            formValid = false
        }
        val amountStr =
            CurrencyFormatter.cleanAmountString(binding.amountFormItem.getAmountText())
        if (TextUtils.isEmpty(amountStr) || amountStr.toDouble() == 0.0) {
            binding.amountFormItem.setHighlighted(true)
            formValid = false
        }
        if (formValid) {
            binding.continueButton.setBackgroundColor(
                ColorResolver
                    .getColor(activity, ColorIds.buttonEnabledBackground)
            )
            binding.continueButton.setTextColor(
                ColorResolver.getThemeColor(
                    activity,
                    ColorIds.buttonText
                )
            )
        } else {
            binding.continueButton.setBackgroundColor(
                ColorResolver
                    .getColor(activity, ColorIds.buttonDisabledBackground)
            )
            binding.continueButton.setTextColor(
                ColorResolver.getThemeColor(
                    activity,
                    ColorIds.buttonText
                )
            )
        }
        return formValid
    }

    /**
     * Runs when the name field loses focus and works like validateIBAN with the roles swapped: the
     * name error is set only when the field is empty, and IBAN and purpose get a StringTable error
     * text.
     */
    private fun validateName() {
        if (TextUtils.isEmpty(binding.nameFormItem.text)) {
            binding.nameFormItem.setError(getString(StringIds.nameRequiredError))
        }
        val errorText = StringTable.decode(12183)
        binding.ibanFormItem.setError(errorText)
        binding.purposeFormItem.setError(errorText)
        binding.amountFormItem.setHighlighted(false)
    }

    /**
     * Puts the summary's first account into the pending transaction as its challenge account and
     * submits again. The safe call leaves nothing to update when no transaction has been built
     * yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(accountSummary: AccountSummary) {
        val selectedAccount = accountSummary.getFirstAccount()
        localTransaction?.challengeAccountId(selectedAccount.getId())
        sendValidateRequest()
    }

    /**
     * Stores the bank list. For a prefilled beneficiary, it shows the bank info for the stored
     * account after a StringTable replacement, because no IBAN typing will trigger displayBankInfo
     * in that mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankDataEvent(bankDataEvent: BankDataEvent) {
        showProgress(false)
        availableBanks = bankDataEvent.banks
        beneficiary?.let {
            displayBankInfo(it.getBeneficiaryAccount().replace(StringTable.decode(12187), StringTable.decode(12188)))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeneficiaryTransferEvent(event: BeneficiaryTransferEvent): Nothing = throw NullPointerException()

    /**
     * A tap on the purpose field opens a bottom sheet of purposes, and the choice comes back as an
     * ItemSelectedEvent. A tap on continue acts only when a source account is selected.
     */
    override fun onClick(v: View) {
        if (v == binding.purposeFormItem.editText) {
            KeyboardHelper.hideSoftKeyboard(requireContext(), binding.purposeFormItem)

            val bottomSheetDialog = BottomSheetDialog.create(requireContext())

            val cancelAction = BottomSheetDialog.ActionBuilder()
                .onClickListener(ClickListenerWrapper { dialog: View ->
                    bottomSheetDialog.dismiss()
                }).build()
            // A null purpose list falls back to an empty list for the selector.
            val purposeTransferList = purposeOfTransferList ?: emptyList()

            bottomSheetDialog.addCommonSelectorAction(
                cancelAction,
                purposeTransferList,
                StringTable.decode(12191),
                getString(StringIds.purposeSelectorTitle)
            )
            bottomSheetDialog.showTransparent(activity)
            bottomSheetDialog.show()
        } else if (v == binding.continueButton) {
            selectedCustomerAccount?.let { sourceAccount ->
                if (checkInsufficientBalance(sourceAccount)) {
                    binding.amountFormItem.setHighlighted(true)
                    binding.amountErrorMessage.visibility = View.VISIBLE
                } else if (validateMandatoryFields()) {
                    val amount = CurrencyFormatter.cleanAmountString(
                        binding.amountFormItem.getAmountText()
                    )
                    // With saving turned on and no alias typed, the alias defaults to the name
                    // field's text.
                    if (binding.saveSwitch.isChecked && TextUtils.isEmpty(binding.aliasFormItem.text)) {
                        binding.aliasFormItem.setTextAndNotify(binding.nameFormItem.text)
                    }
                    KeyboardHelper.hideSoftKeyboard(requireContext(), binding.continueButton)
                    showProgress(true)

                    // A typed IBAN gets a fixed StringTable string prepended before sending; a
                    // beneficiary's stored account is sent unchanged.
                    var iban = binding.ibanFormItem.text
                    iban =
                        if (beneficiary == null) StringTable.decode(12193) + iban else iban

                    // selectedPurpose is non-null here, because validateMandatoryFields returns
                    // false without it.
                    localTransaction = LocalTransaction()
                        .challengeAccountId(sourceAccount.getId())
                        .beneficiaryAccount(iban)
                        .beneficiaryName(binding.nameFormItem.text)
                        .amount(amount)
                        .purposeOfTransferId(selectedPurpose!!.getId())
                        .customerNote(binding.noteFormItem.text)
                        .saveToBeneficary(binding.saveSwitch.isChecked)
                        .alias(binding.aliasFormItem.text)

                    sendValidateRequest()
                }
            }
        }
    }

    /**
     * Parses the beneficiary from the navigation argument; a null result leaves the form in
     * new-recipient mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beneficiary = JsonUtils.fromJson(args.beneficiary, Beneficiary::class.java)
    }

    /**
     * Binds the root view returned by the base implementation, so binding exists before
     * onViewCreated uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLocalTransferBinding.bind(rootView)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(amountEnteredEvent: AmountEnteredEvent) {
        // The amount is formatted with the false flag, unlike the balance display, which passes
        // true.
        binding.amountFormItem.setAmount(
            CurrencyFormatter.formatAmount(
                amountEnteredEvent.amount,
                false, requireContext()
            )
        )
    }

    /**
     * Sends the edited text to the field whose localized title matches fieldName; an unmatched
     * name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullScreenEditTextEvent(fullScreenEditTextEvent: FieldUpdatedEvent) {
        if (fullScreenEditTextEvent.fieldName == getString(StringIds.nameFieldTitle))
            binding.nameFormItem.setTextAndNotify(fullScreenEditTextEvent.note)
        else if (fullScreenEditTextEvent.fieldName == getString(StringIds.noteFieldTitle))
            binding.noteFormItem.setTextAndNotify(fullScreenEditTextEvent.note)
        else if (fullScreenEditTextEvent.fieldName == getString(StringIds.aliasFieldTitle))
            binding.aliasFormItem.setTextAndNotify(fullScreenEditTextEvent.note)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(selectItemHolder: ItemSelectedEvent) {
        selectedPurpose = selectItemHolder.item
        binding.purposeFormItem.setTextAndNotify(selectItemHolder.item.getName())
        checkFormComplete()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalWalletsListEvent(accountSelection: AccountSelectionError) {
        showProgress(false)
        availableAccounts = accountSelection.accountSelection.getAvailableAccounts()
        setDefaultSelectedAccount()
    }

    /**
     * Copies the current field values so onResume can write them back.
     */
    override fun onPause() {
        super.onPause()
        amount = binding.amountFormItem.getAmountText()
        iban = binding.ibanFormItem.text
        name = binding.nameFormItem.text
        note = binding.noteFormItem.text
        isSave = binding.saveSwitch.isChecked
        alias = binding.aliasFormItem.text
    }

    /**
     * Observes init data with this fragment as the lifecycle owner, then writes the saved snapshot
     * back into the fields.
     */
    override fun onResume() {
        super.onResume()
        this.getHostActivity().initData()
            .observe(this) { initResponse ->
                purposeOfTransferList = initResponse.getPurposeOfTransfers()
                // The purpose is prefilled from init data only in beneficiary mode.
                if (beneficiary != null) {
                    populatePurpose()
                }
            }

        binding.amountFormItem.setAmount(amount)
        binding.ibanFormItem.setTextAndNotify(iban)
        binding.nameFormItem.setTextAndNotify(name)
        // selectedPurpose is kept as a field, so the chosen purpose is shown again without init
        // data.
        if (selectedPurpose != null) {
            binding.purposeFormItem.setTextAndNotify(selectedPurpose!!.getName())
        }
        binding.noteFormItem.setTextAndNotify(note)
        binding.saveSwitch.isChecked = isSave
        binding.aliasFormItem.setTextAndNotify(alias)
    }

    /**
     * Registering here pairs with onStop, so the handlers receive events only while the fragment
     * is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * A returned transaction replaces the pending one and is passed on as JSON together with the
     * source account. Without a transaction, only a non-null error message is shown, and if both
     * are null only the progress is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionLocalValidateEvent(transactionLocalValidateEvent: LocalTransactionException) {
        showProgress(false)
        if (transactionLocalValidateEvent.transaction != null) {
            localTransaction = transactionLocalValidateEvent.transaction
            navController.navigate(
                LocalTransferFragmentDirections.create(
                    JsonUtils.toJson2(localTransaction),
                    JsonUtils.toJson2(selectedCustomerAccount)
                )
            )
        } else if (transactionLocalValidateEvent.errorMessage != null) {
            postErrorTypeAlerterEvent(transactionLocalValidateEvent.errorMessage)
        }
    }

    /**
     * Wires the listeners, sets up the form for its mode, then starts both requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringIds.localTransferTitle)

        binding.ibanFormItem.resetLayoutDirection()
        binding.continueButton.setOnClickListener(this)
        binding.purposeFormItem.setOnClickListener(this)

        // The alias field is shown only while the save switch is on.
        binding.saveSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.aliasFormItem.visibility = View.VISIBLE
            else binding.aliasFormItem.visibility = View.GONE
        }

        // Opens the account selector over availableAccounts; a pick replaces the selection and
        // refreshes the account info.
        binding.accountSelection.setOnClickListener(ClickListenerWrapper { clickSender: View? ->
            KeyboardHelper.hideSoftKeyboard(requireContext(), clickSender)

            val bottomSheetDialog = BottomSheetDialog.create(requireContext())

            bottomSheetDialog.addAccountSelectorActions({ customerAccount: CustomerAccount ->
                bottomSheetDialog.dismiss()
                selectedCustomerAccount = customerAccount
                setSelectedAccountInfo()
            }, availableAccounts,
                getString(StringIds.accountSelectorTitle), StringTable.decode(12168)
            )
            bottomSheetDialog.showTransparent(activity)
            bottomSheetDialog.show()
        })

        // Read-only, so taps go to onClick's purpose selector instead of the keyboard.
        binding.purposeFormItem.makeReadOnly()

        // Beneficiary mode: the avatar colour comes from classifying the name's initials, which
        // requires the avatar background to be a GradientDrawable. The name, IBAN and save
        // sections are hidden and the form is prefilled.
        beneficiary?.let { receipent ->
            binding.selectedBeneficiaryLayout.visibility = View.VISIBLE
            binding.saveBeneficiaryLayout.visibility = View.GONE
            val initials = Initials
            val fullNameStr = receipent.getBeneficiaryName()
            val initialsStr = initials.initials(fullNameStr)
            @ColorRes val colorRes = initials.classify(initialsStr)
            (binding.avatarBackground.background as GradientDrawable).setColor(
                ColorResolver
                    .getColor(binding.avatarBackground.context, colorRes)
            )
            binding.avatarInitials.text = initialsStr
            binding.nameFormItem.visibility = View.GONE
            binding.ibanFormItem.visibility = View.GONE
            populateFormValues(receipent)
        } ?: run {
            binding.ibanFormItem.setPrefix(StringTable.decode(12205))
            binding.continueButton.setBackgroundColor(
                ColorResolver
                    .getColor(requireContext(), ColorIds.buttonDisabledBackground)
            )
            binding.continueButton.setTextColor(
                ColorResolver.getThemeColor(
                    requireContext(),
                    ColorIds.buttonText
                )
            )
        }

        // Each IBAN edit looks up the bank and rechecks the form.
        binding.ibanFormItem.setOnTextChangedListener { s: String ->
            displayBankInfo(s)
            checkFormComplete()
        }

        binding.ibanFormItem.setOnFocusChanged { hasFocus: Boolean ->
            if (!hasFocus) validateIBAN()
        }

        binding.nameFormItem.setOnTextChangedListener { _: String ->
            checkFormComplete()
        }

        binding.nameFormItem.setOnFocusChanged { hasFocus: Boolean ->
            if (!hasFocus) validateName()
        }

        // Any amount change hides the insufficient-balance message set in onClick.
        binding.amountFormItem.onAmountChangeListener = { _: String ->
            if (!initialLoad) checkFormComplete()
            initialLoad = false
            binding.amountErrorMessage.visibility = View.GONE
        }

        // Both requests show progress, and whichever reply arrives first hides it.
        getWallets()
        getBanks()
    }

    companion object
}
