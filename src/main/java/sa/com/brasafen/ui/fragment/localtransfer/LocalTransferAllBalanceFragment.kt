/*
 * Runs a screen for moving a whole wallet balance to a bank account identified by an IBAN. Results
 * arrive on the default EventBus, which the fragment listens to only between onStart and onStop.
 * Bank data fills availableBanks, a wallet-info event fills walletInfo and the read-only fields,
 * and a validate event leads to the summary screen. As the user types, the bank matching the
 * IBAN's third and fourth characters is shown and the continue button is recolored. Pressing
 * continue checks the IBAN and the switch, adds a prefix if it is absent, and sends a validation
 * request.
 */
package sa.com.brasafen.ui.fragment.localtransfer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.BankDataEvent
import app.support.BankDataFetcher
import app.support.CloseWalletInfoException
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.LocalTransferAllBalanceFragmentDirections
import app.support.StringRes
import app.support.StringTable
import app.support.TransferService
import app.support.WalletCloseException
import app.support.loadImage
import io.swagger.client.model.BankData
import io.swagger.client.model.LocalTransferCloseWalletInfoResponse
import io.swagger.client.model.LocalTransferCloseWalletValidateRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLocalTransferAllBalanceBinding

class LocalTransferAllBalanceFragment : StcBaseFragment() {
    companion object {}

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentLocalTransferAllBalanceBinding? = null
    val binding: FragmentLocalTransferAllBalanceBinding get() = _binding!!
    /**
     * Filled by onGetWalletInfoEvent; onResume uses it to refill fields, and it is serialized for
     * the summary screen.
     */
    private var walletInfo: LocalTransferCloseWalletInfoResponse? = null
    /**
     * Holds the typed IBAN across pause and resume; after continue is pressed it holds the
     * prefixed value sent onward.
     */
    private var iban: String? = null
    /**
     * Null until a BankDataEvent arrives; while null or empty, displayBankInfo changes nothing.
     */
    private var availableBanks: List<BankData>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class creates the view, and this code binds it rather than inflating it.
        _binding = FragmentLocalTransferAllBalanceBinding.bind(super.onCreateView(inflater, container,
            savedInstanceState))
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentLocalTransferAllBalance
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Non-sticky events posted while the fragment is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Saves the typed IBAN so that onResume can put it back when resetAllEditTextValue
        // rewrites the fields.
        iban = binding.ibanFormItem.text
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, before any event arrives, iban and walletInfo are still null.
        resetAllEditTextValue()
        resetAllEditTextHint()
    }

    private fun getBanks() {
        showProgress(true)
        // The result comes back later as a BankDataEvent, whose handler hides the progress.
        BankDataFetcher.getInstance().fetch()
    }

    private fun displayBankInfo(paramText: String) {
        var matchedBankData: BankData? = null
        // Finds iban number in banks data
        if (availableBanks != null && availableBanks!!.isNotEmpty()) {

            for (bankData in availableBanks!!) {
                // At least four characters are needed because substring(2, 4) reads indices 2 and
                // 3: for "AB12..." the code compared with each bank's ibanno is "12".
                if (!TextUtils.isEmpty(paramText) && paramText.length > 3) {

                    if (!TextUtils.isEmpty(bankData.ibanno)) {
                        // The first bank in list order that matches wins.
                        if (paramText.substring(2, 4) == bankData.ibanno) {
                            matchedBankData = bankData
                            break
                        }
                    }
                }
            }
        } else {
            // With no bank data, the info panel keeps whatever visibility it already had.
            return
        }
        if (matchedBankData != null) {
            // Without a URL the image view keeps its previous state, but the message is still
            // shown.
            if (matchedBankData.imageUrl != null && matchedBankData.imageUrl.isNotEmpty()) {
                binding.run {
                    bankTransferInfoImageView.loadImage(matchedBankData.imageUrl!!)
                    bankTransferInfoImageView.visibility = View.VISIBLE

                }
            }

            binding.run {
                bankTransferInfoTextView.text = matchedBankData.message
                bankInfo.visibility = View.VISIBLE
            }
        } else {
            // When no bank matches, the whole panel is hidden, logo and message together.
            binding.bankInfo.visibility = View.GONE
        }
    }

    /**
     * Checks emptiness first and then an exact length of 24. setError is false for the silent
     * checks made while typing and true when continue is pressed, so messages show only then.
     */
    private fun isIBANValidated(setError: Boolean): Boolean {
        return when {
            TextUtils.isEmpty(binding.ibanFormItem.text) -> // check  for iban not empty
            {
                if (setError) {
                    setIbanFormErrorMsg(getString(StringRes.ibanEmptyError))
                }
                false
            }
            binding.ibanFormItem.text.length != 24 -> // check  for length of iban 24
            {
                if (setError) {
                    setIbanFormErrorMsg(getString(StringRes.ibanLengthError))
                }
                false
            }
            else -> true
        }
    }


    private fun continueButtonEnable(): Boolean {
        // The enabled colors need both a valid IBAN and the save switch turned on.
        if (isIBANValidated(false) && binding.saveSwitch.isChecked) {
            binding.continueButton.setBackgroundColor(ColorResolver
                .getColor(activity, ColorRes.buttonEnabledBackground))
            binding.continueButton.setTextColor(ColorResolver
                .getThemeColor(activity, ColorRes.buttonText))
        } else {
            binding.continueButton.setBackgroundColor(ColorResolver
                .getColor(activity, ColorRes.buttonDisabledBackground))
            binding.continueButton.setTextColor(ColorResolver
                .getThemeColor(activity, ColorRes.buttonText))
        }
        // The return value covers only the IBAN check, not the switch, and the callers in this
        // file ignore it.
        return isIBANValidated(false)
    }

    private fun resetAllEditTextHint() {
        binding.ibanFormItem.setHintRes(StringRes.ibanHint)
        binding.nameFormItem.setHintRes(StringRes.nameHint)
        binding.purposeFormItem.setHintRes(StringRes.purposeHint)
    }

    private fun resetAllEditTextValue() {
        // Sets the raw totalAmount, whereas setTransactionAmount formats it first.
        binding.amountFormItem.setAmount(walletInfo?.totalAmount)
        binding.ibanFormItem.setTextAndNotify(iban)
        binding.nameFormItem.setTextAndNotify(walletInfo?.customerFullName)
        binding.purposeFormItem.setTextAndNotify(walletInfo?.purposeOfTransfer)
    }

    private fun setIbanFormErrorMsg(errorMsg: String) {
        binding.ibanFormItem.setError(errorMsg)
    }

    private fun navigateToLocalTransferAllBalanceSummaryFragment(allBalanceByMtc: String, walletInfo: String) {
        // The iban sent here is the field value that the continue handler has already prefixed.
        navController.navigate(LocalTransferAllBalanceFragmentDirections.actionLocalTransferAllBalanceSummary(
            allBalanceByMtc, iban, walletInfo))
    }

    private fun setTransactionAmount(userBalance: String) {
        binding.amountFormItem.setAmount(CurrencyFormatter.formatAmount(userBalance, true, requireContext()))
        // Adds the currency symbol first, then formats the result for the balance label.
        binding.accountBalanceText.text = getString(StringRes.accountBalanceFormat,
            CurrencyFormatter.formatAmount(CurrencyFormatter.formatCurrencySymbol(userBalance), true, context))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalTransferCloseWalletValidateEvent(localTransferCloseWalletValidateEvent: WalletCloseException) {
        showProgress(false)
        if (localTransferCloseWalletValidateEvent.error != null) {
            postErrorTypeAlerterEvent(localTransferCloseWalletValidateEvent.error)
        } else {
            localTransferCloseWalletValidateEvent.response?.let {
                val responseJson = JsonUtils.toJson2(it)
                walletInfo?.let { info ->
                    navigateToLocalTransferAllBalanceSummaryFragment(responseJson!!,
                        JsonUtils.toJson2(info))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankDataEvent(bankDataEvent: BankDataEvent) {
        showProgress(false)
        // displayBankInfo is not run again here, so the bank panel updates on the next IBAN
        // change.
        availableBanks = bankDataEvent.banks
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWalletInfoEvent(closeWalletInfoEvent: CloseWalletInfoException) {
        showProgress(false)
        if (closeWalletInfoEvent.error != null) {
            postErrorTypeAlerterEvent(closeWalletInfoEvent.error)
        } else {
            closeWalletInfoEvent.response?.let {
                walletInfo = it
                binding.run {
                    nameFormItem.setTextAndNotify(it.customerFullName)
                    // Replaces any IBAN the user has typed with a fixed string from StringTable.
                    ibanFormItem.setTextAndNotify(StringTable.decode(32852))
                    purposeFormItem.setTextAndNotify(it.purposeOfTransfer)
                }
                it.totalAmount?.let {
                    setTransactionAmount(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.transferAllBalanceTitle)
        showProgress(true)
        // Each event handler hides the progress, so whichever subscribed event arrives first hides
        // the progress shown here.
        TransferService.getInstance().loadTransferHistory()
        // Sets the starting button colors; with an empty IBAN these are the disabled colors.
        continueButtonEnable()
        getBanks()
        binding.ibanFormItem.resetLayoutDirection()
        binding.amountFormItem.setAmountColor(ColorIds.amountText)
        binding.saveDesc.colorSpecificText(getString(StringRes.saveDescription),
            getString(StringRes.saveDescriptionHighlight),
            ColorIds.highlightText)
        binding.run {
            // Only the IBAN field and the switch accept input; the wallet-derived fields are
            // read-only.
            nameFormItem.editText.isEnabled = false
            amountFormItem.isEnabled = false
            purposeFormItem.editText.isEnabled = false
            accountSelection.isEnabled = false
        }
        binding.ibanFormItem.setOnTextChangedListener {
            // Runs on every text change, so the bank lookup and the button colors follow each
            // keystroke.
            displayBankInfo(it)
            continueButtonEnable()
        }

        binding.saveSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            continueButtonEnable()
        }

        binding.continueButton.setOnClickListener {
            // If the switch is off, nothing happens and no message is shown.
            if (isIBANValidated(true) && binding.saveSwitch.isChecked) {
                KeyboardHelper.hideSoftKeyboard(requireContext(), binding.continueButton)
                showProgress(true)
                iban = binding.ibanFormItem.text
                // Checks case-insensitively whether the prefix appears anywhere in the text, so a
                // prefix the user typed is not doubled.
                if (iban != null && !iban!!.contains(StringTable.decode(32847), true)) {
                    iban = StringTable.decode(32847) + iban
                }
                // The result arrives as a WalletCloseException event handled by
                // onLocalTransferCloseWalletValidateEvent.
                TransferService.getInstance().validateLocalTransferClose(LocalTransferCloseWalletValidateRequest().iban(iban))
            }
        }

    }

}
