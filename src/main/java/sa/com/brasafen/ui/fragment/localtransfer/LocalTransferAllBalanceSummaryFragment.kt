/*
 * Shows the confirmation summary for moving a wallet's whole balance to an IBAN, then submits it.
 * Two JSON navigation arguments are parsed in onCreate into the validation response and the wallet
 * info. onViewCreated fills the summary rows from them, and the continue button builds the
 * close-wallet request from the same values. The result comes back as a CloseWalletError event on
 * the main thread. It is received only while the fragment is registered between onStart and
 * onStop, and it either raises an error alert or leaves the flow.
 */
package sa.com.brasafen.ui.fragment.localtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.CloseWalletError
import app.support.CurrencyFormatter
import app.support.HomeNavigation
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.TransferService

import io.swagger.client.model.LocalTransferCloseWalletInfoResponse
import io.swagger.client.model.LocalTransferCloseWalletRequest
import io.swagger.client.model.LocalTransferCloseWalletValidateResponse

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLocalTransferAllBalanceConfirmationBinding

class LocalTransferAllBalanceSummaryFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_local_transfer_all_balance_confirmation

    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    val binding: FragmentLocalTransferAllBalanceConfirmationBinding get() = _binding!!
    private var _binding: FragmentLocalTransferAllBalanceConfirmationBinding? = null

    private val args: LocalTransferAllBalanceSummaryFragmentArgs by navArgs()
    /**
     * Both lateinit fields are set in onCreate, so onViewCreated and sendConfirmation depend on
     * onCreate having run first.
     */
    private lateinit var transferInfo: LocalTransferCloseWalletValidateResponse
    private lateinit var account: LocalTransferCloseWalletInfoResponse

    private fun navigateToLocalTransferAllBalanceSuccessFragment() {
        // The destination is the action from HomeNavigation.createHomeAction, not a direction
        // generated for this fragment.
        val action = HomeNavigation.createHomeAction()
        navController.navigate(action)
    }

    private fun sendConfirmation() {
        // The spinner stays up until onLocalTransferCloseWalletConfirmEvent hides it.
        showProgress(true)
        // Beneficiary and amount come from the wallet info, VAT and fees from the validation
        // response, and the IBAN from the arguments, matching the rows shown in onViewCreated.
        val request = LocalTransferCloseWalletRequest()
            .beneficiaryName(account.customerFullName)
            .iban(args.iban)
            .amount(account.totalAmount)
            .vat(transferInfo.vat)
            .fees(transferInfo.fees)

        // No result is read here; the outcome arrives later through the subscribed event handler.
        TransferService.getInstance().closeLocalTransfer(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transferInfo = JsonUtils.fromJson(args.transfer, LocalTransferCloseWalletValidateResponse::class.java)
        account = JsonUtils.fromJson(args.account, LocalTransferCloseWalletInfoResponse::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view the base class inflates from getLayoutResId; the !! assumes that view
        // is non-null.
        _binding = FragmentLocalTransferAllBalanceConfirmationBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)!!
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained; the binding getter throws after
        // this.
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalTransferCloseWalletConfirmEvent(event: CloseWalletError) {
        showProgress(false)

        // An error takes precedence over a response; if both are null, only the spinner is hidden.
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else if (event.response != null) {
            navigateToLocalTransferAllBalanceSuccessFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events posted while stopped do not
        // reach this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            transferToText.valueText = (account.customerFullName)
            bankNameText.valueText = (transferInfo.bankName)
            amountTransferredText.valueText = (CurrencyFormatter.formatAmount(account.totalAmount, true, requireContext()))
            feeText.valueText = (CurrencyFormatter.formatAmount(transferInfo.fees, true, requireContext()))
            vatText.valueText = (CurrencyFormatter.formatAmount(transferInfo.vat, true, requireContext()))
            ibanText.valueText = (args.iban)

            // Only the bank name and IBAN rows get directional gravity applied.
            bankNameText.applyDirectionalGravity()
            ibanText.applyDirectionalGravity()

            continueButton.setOnClickListener { sendConfirmation() }
        }
    }
}
