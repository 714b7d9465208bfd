/*
 * Shows the result screen after a wallet transaction, built from a TransactionVM that arrives as
 * JSON in the navigation arguments. onViewCreated decodes that transaction first, and each later
 * setup step reads it: analytics and the initial views come from the decoded values. For contact
 * transfers, the view model is then asked for server details, and its status stream overwrites the
 * phone, name, amount and share text. The done and back handlers post a fragment result (back does
 * so only outside the opt-out flow), then either navigate home or pop back to the transfer bottom
 * sheet.
 */
package sa.com.brasafen.ui.wallet.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.aHf
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.ContactTransferSuccessResponse
import io.swagger.client.models.Status
import kotlinx.coroutines.launch
import sa.com.brasafen.R
import sa.com.brasafen.databinding.FragmentWalletTransferSuccessBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM
import sa.com.brasafen.ui.wallet.success.viewmodel.WalletSuccessViewModel
import app.support.AnalyticsTracker
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.NavigationUtils
import app.support.ShareIntentHelper
import app.support.StatusState
import app.support.HomeNavigation
import app.support.OnScreenCreationEvent
import app.support.trimOrDefault
import app.support.collectViewFlow
import app.support.setClickHandler

@AndroidEntryPoint
class WalletSuccessFragment
    : Hilt_WalletSuccessFragment(){
    private var binding by FragmentFactory.newFragmentHelper<FragmentWalletTransferSuccessBinding>(this)
    internal val viewModel by viewModels<WalletSuccessViewModel>()
    private val args by navArgs<WalletSuccessFragmentArgs>()
    // Assigned in onViewCreated before any helper runs, so reading it earlier throws. The success
    // handler also mutates its shareText.
    private lateinit var transaction: TransactionVM

    override fun getLayoutResId(): Int = R.layout.fragment_wallet_transfer_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view passed to bind is inflated by the superclass, presumably from getLayoutResId.
        binding = FragmentWalletTransferSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Decoding has to come first, because initAnalytics, initViews, setListeners and
        // bindViewModel all read transaction.
        transaction = JsonUtils.fromJson(args.transaction, TransactionVM::class.java)
        initAnalytics()
        // The uiState collector is launched before bindViewModel sends the creation event.
        observeUi()
        initViews()
        setListeners()
        bindViewModel()
    }

    private fun bindViewModel() {
        // Only contact transfers fetch server details. Other actions keep the values that
        // initViews set from the arguments.
        if (transaction.action == Action.CONTACT_TRANSFER) {
            viewModel.onEvent(OnScreenCreationEvent(transaction.id))
        }
    }

    private fun handleRedirectionDependOnFlow() {
        if (args.isFromOptOut)
            NavigationUtils.navigateSafely(this, HomeNavigation.createHomeAction())
        else
            navController.popBackStack(R.id.bottomSheetTransferFragment, false)
    }

    private fun handleTransactionsList(status : Status<ContactTransferSuccessResponse>?) {
        // Progress is visible only during Loading. Success, Error, any other status and null all
        // hide it.
        showProgress(status is Status.Loading)
        when (status) {
            is Status.Success -> {
                val contactResponse = status.data
                // If the server's share text is missing, trimOrDefault substitutes a fixed
                // fallback, and the share button later sends that text.
                transaction.shareText = trimOrDefault(contactResponse?.shareText, aHf.a(60941))
                setPhoneNumber(status.data)
                // An empty or null name hides the name row that initViews had already filled.
                if (!transaction.name.isNullOrEmpty()){
                    binding.contactNameTextView.visibility = View.VISIBLE
                    binding.contactNameTextView.valueText = (transaction.name)
                }
                else{
                    binding.contactNameTextView.visibility =  View.GONE
                }
                // The server's amount replaces the locally passed amount, using the same amount,
                // separator and currency layout as initViews.
                binding.amountSentTextView.valueText = ("${contactResponse?.amount}${aHf.a(60943)}${getString(R.string.sar_currency_text)}")
            }
            is Status.Error -> {
                postErrorTypeAlerterEvent(trimOrDefault(status.error?.message, getString(R.string.generic_error_message) ))
            }
            else -> {
            }
        }
    }

    private fun observeUi() {
        collectViewFlow {

            launch {
                viewModel.uiState.collect(::handleWalletSuccessState)
            }
        }
    }

    internal fun handleWalletSuccessState(state : StatusState<ContactTransferSuccessResponse>) {
        handleTransactionsList(state.status)
    }

    private fun initAnalytics() {
        when(transaction.action) {
            Action.REQUEST -> {
                AnalyticsTracker.onRegistrationPhone().onRequestMoneyCreated()
            }
            Action.CONTACT_TRANSFER -> {
                // A transactionType of -1 skips the success analytics event.
                if (args.transactionType != -1)
                    AnalyticsTracker.onRegistrationPhone().trackTransactionSuccess(args.transactionType,false)
            }
            Action.SEND -> {
                // SEND hides the share button entirely. REQUEST instead makes it INVISIBLE in
                // initViews, which keeps its layout space.
                binding.shareButton.visibility = View.GONE
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun initViews() {
        binding.phoneNumberTextView.valueText = (transaction.phone)
        binding.contactNameTextView.valueText = (transaction.name)
        binding.amountSentTextView.valueText = (transaction.amount.toString() + aHf.a(60948) + getString(R.string.sar_currency_text))
        if (transaction.action == Action.REQUEST) {
            // Money requests swap in their own animation and texts and hide the scroll view's
            // details.
            binding.scrollView.visibility = View.GONE
            binding.animationView.setAnimation(R.raw.animation_request_money_success)
            binding.thankYouTextView.text = getString(R.string.alert_sent)
            binding.transferSuccessTextView.text = getString(R.string.alert_sent_text)
            binding.shareButton.visibility = View.INVISIBLE
        }
        // Playback starts 500 ms after setup. If mainWeakHandler is null, the animation never
        // plays.
        mainWeakHandler?.postDelayed({ binding.animationView.playAnimation() }, 500)
    }

    private fun setListeners() {
        setNavigationButtonClickListener {
            onBackBtnClicked()
        }
        binding.doneButton.setClickHandler {
            // An empty result is posted under this key on both branches, before leaving the
            // screen.
            parentFragmentManager.setFragmentResult(aHf.a(60957),Bundle())
            handleRedirectionDependOnFlow()
        }
        binding.shareButton.setClickHandler {
            ShareIntentHelper.shareText(requireContext(),getString(R.string.contact_transfer_share_subject),transaction.shareText)
        }
    }

    private fun onBackBtnClicked(){
        if (args.isFromOptOut)
            NavigationUtils.navigateSafely(this, HomeNavigation.createHomeAction())
        else {
            val bundle = Bundle()
            // Back posts a result under its own key, but only on the non-opt-out branch.
            parentFragmentManager.setFragmentResult(aHf.a(60951),bundle)
            navController.popBackStack(R.id.bottomSheetTransferFragment, false)
        }

    }

    private fun setPhoneNumber(contactResponse: ContactTransferSuccessResponse?) {
        // QR transactions keep the mobile number carried in the arguments. Every other transaction
        // shows the server's number, which may be null.
        if (transaction.isQRTransaction == true)
            binding.phoneNumberTextView.valueText = (transaction.mobileNumber)
        else
            binding.phoneNumberTextView.valueText = (contactResponse?.mobileNumber)
    }
}
