/*
 * Shows a verification screen that collects the view model's WalletState flow once the view exists
 * and splits each emission three ways. The primary status drives the progress indicator and error
 * alert, the secondary status can close the screen with a fragment result, and the message and
 * loading flag drive the timer text and the resend control. User actions go back to the view model
 * as events: resend taps, one event when the view is created and one after each primary success.
 * The screen closes after an Approved or Canceled status, or when the dismiss button pops the back
 * stack.
 */
package sa.com.brasafen.ui.callverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.EmptyBuf
import app.support.EmptyDecoder
import app.support.FragmentFactory
import app.support.ResendRequestEvent
import app.support.StringResIds
import app.support.StringTable
import app.support.ViewIds
import app.support.WalletState
import app.support.collectViewFlow
import app.support.setClickHandler
import app.support.disableButton
import app.support.enableButton
import app.support.trimOrDefault
import io.swagger.client.model.CallVerificationConfirmationStatus
import io.swagger.client.model.TransactionStatusResponse
import io.swagger.client.model.TransferTransactionStatus
import io.swagger.client.models.Status
import kotlinx.coroutines.launch
import sa.com.brasafen.databinding.FragmentCallVerificationBinding
import sa.com.brasafen.ui.callverification.viewmodel.CallVerificationViewModel

class CallVerificationFragment : Hilt_CallVerificationFragment() {
    /**
     * Assigned in onCreateView, so every binding access below must run after it; onViewCreated
     * starts state collection only then.
     */
    private var binding: FragmentCallVerificationBinding by FragmentFactory.newFragmentHelper(this)

    private val viewModel: CallVerificationViewModel by viewModels()

    internal fun handleCallVerificationState(state: WalletState) {

        // The three handlers run in this fixed order on each emission, so handleTimer still
        // touches the binding even when the transaction status has just dismissed the screen.
        handleGenesysCall(state.primaryStatus)
        handleTransactionStatus(state.secondaryStatus)
        // The loading flag, not the message, decides the resend control: loading true enables it,
        // false disables it.
        handleTimer(state.message, state.loading)
    }

    private fun handleGenesysCall(status: Status<*>?) {
        // Progress shows only while the primary status is Loading; any other value, including
        // null, hides it.
        showProgress(status is Status.Loading<*>)
        when (status) {
            is Status.Error<*> -> {
                postErrorTypeAlerterEvent(
                    status.error?.message.trimOrDefault(getString(StringResIds.genericError))
                )
            }
            is Status.Success<*> -> {
                // Each Success emission sends this event again, so repeated Success states send it
                // repeatedly.
                viewModel.onEvent(EmptyBuf.INSTANCE)
            }

            else -> {}
        }
    }

    private fun handleTimer(timerText: String, requestAnotherCallEnabled: Boolean) {
        binding.txtTime.text = timerText
        binding.setRequestAnotherCall(requestAnotherCallEnabled)
    }

    private fun handleTransactionStatus(status: Status<*>?) {
        if (status is Status.Success<*>) {
            // A Success whose data is not a TransactionStatusResponse throws ClassCastException at
            // this cast; null data passes through as null.
            handleTransactionStatusResponseSuccess(status.data as TransactionStatusResponse?)
        }
    }

    private fun handleTransactionStatusResponseSuccess(
        transactionStatusResponse: TransactionStatusResponse?
    ) {
        // Only Approved and Canceled close the screen; any other status or a null response leaves
        // it open for a later emission.
        when (transactionStatusResponse?.status) {
            TransferTransactionStatus.Approved -> {
                // Both outcomes use the same request key and result key, so a listener tells them
                // apart by the boolean flag; only Approved carries the transaction id.
                setFragmentResult(
                    StringTable.decode(62350),
                    bundleOf(
                        StringTable.decode(62349) to
                            CallVerificationConfirmationStatus(
                                true,
                                transactionStatusResponse.transactionId
                            )
                    )
                )
                dismiss()
            }

            TransferTransactionStatus.Canceled -> {
                // Only false is passed, so the transaction id takes the constructor's default.
                setFragmentResult(
                    StringTable.decode(62350),
                    bundleOf(
                        StringTable.decode(62349) to
                            CallVerificationConfirmationStatus(
                                false,
                            )
                    )
                )
                dismiss()
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUi()
        setListeners()
        initViews()
        // Sent after observeUi has launched collection and the listeners are set, so the states
        // this event leads to reach handleCallVerificationState.
        viewModel.onEvent(EmptyDecoder.INSTANCE)
    }

    private fun initViews() {
        // Resend starts disabled until a state with the loading flag true enables it.
        binding.txtResend.disableButton()
    }

    private fun observeUi() {
        collectViewFlow {
            launch {
                viewModel.uiState.collect(::handleCallVerificationState)
            }
        }
    }

    private fun setListeners() {
        (binding.txtResend).setClickHandler { viewModel.onEvent(ResendRequestEvent.INSTANCE) }
        binding.btnDismiss.setClickHandler {
            // Posts an empty bundle on the parent fragment manager under a different key from the
            // Approved and Canceled results, then pops back to popDestination and keeps that
            // destination on the stack.
            parentFragmentManager.setFragmentResult(StringTable.decode(62358), Bundle())
            navController.popBackStack(ViewIds.popDestination, false)
        }
    }

    private fun FragmentCallVerificationBinding.setRequestAnotherCall(
        isRequestAnotherCall: Boolean
    ) {
        if (isRequestAnotherCall) {
            txtResend.enableButton()
            // Filters left from the disabled branch are cleared first, then text and drawables are
            // tinted with the enabled theme color using SRC_IN, which keeps each drawable's shape
            // but replaces its color with the text color.
            txtResend.compoundDrawables.forEach { res ->
                res?.clearColorFilter()
            }
            val enabledColor =
                ColorResolver.instance.getThemeColor(requireContext(), ColorRes.enabledText)
            txtResend.setTextColor(enabledColor)
            txtResend.compoundDrawables.forEach { res ->
                res?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    enabledColor,
                    BlendModeCompat.SRC_IN
                )
            }
        } else {
            txtResend.disableButton()
            // The disabled branch tints text and drawables with the disabled theme color in the
            // same SRC_IN way, so toggling the flag only swaps the tint color.
            ColorResolver.instance.getThemeColor(requireContext(), ColorIds.disabledText).let {
                txtResend.apply {
                    setTextColor(it)
                    txtResend.compoundDrawables.forEach { res ->
                        res?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            it,
                            BlendModeCompat.SRC_IN
                        )
                    }
                }
            }
        }
    }
}
