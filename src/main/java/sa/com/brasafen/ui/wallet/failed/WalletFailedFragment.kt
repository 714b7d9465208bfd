/*
 * Shows a failed wallet transaction screen and turns its back and action button taps into
 * navigation. Taps are sent to WalletFailedViewModel as events. The fragment then collects the
 * view model's uiState, a ValuePair holding optional done and back events, and consumes each one
 * to get a ScreenTypeCallVerification. That screen type picks the destination (home, the
 * transaction list or the contact tab), each reached by popping the back stack rather than pushing
 * a new screen. The binding is set in onCreateView and must exist before onViewCreated wires
 * listeners and starts collection.
 */
package sa.com.brasafen.ui.wallet.failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import app.support.BackButtonEvent
import app.support.ConsumableEvent
import app.support.DoneButtonEvent
import app.support.LayoutIds
import app.support.StringTable
import app.support.ValuePair
import app.support.ViewIds
import app.support.collectViewFlow
import app.support.newFragmentHelper
import app.support.setClickHandler

import io.swagger.client.model.ScreenTypeCallVerification

import kotlinx.coroutines.launch

import sa.com.brasafen.databinding.FragmentTransactionFailedBinding
import sa.com.brasafen.ui.wallet.failed.viewmodel.WalletFailedViewModel

@AndroidEntryPoint
class WalletFailedFragment : Hilt_WalletFailedFragment() {

    internal val viewModel by viewModels<WalletFailedViewModel>()

    override fun getLayoutResId(): Int = LayoutIds.fragmentTransactionFailed

    private var binding by newFragmentHelper<FragmentTransactionFailedBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        ): View {
        // Binds to the view that the base class inflates, so the layout used here is the one named
        // by getLayoutResId.
        binding = FragmentTransactionFailedBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        initViews()
        setListeners()
        // Collection starts last, after both click paths are wired.
        observeUi()
    }

    private fun initViews() {
        setNavigationButtonClickListener { viewModel.onEvent(BackButtonEvent) }
    }

    private fun setListeners() {
        binding.btnAction.setClickHandler { viewModel.onEvent(DoneButtonEvent) }
    }

    private fun observeUi() {
        collectViewFlow {
            launch { viewModel.uiState.collect(::handleWalletFailedState) }
        }
    }

    /**
     * first carries the done-button event and second the back-button event; either may be null
     * when no navigation is pending.
     */
    internal fun handleWalletFailedState(
        state: ValuePair,
    ) {
        @Suppress("UNCHECKED_CAST")
        handleDoneBtnClicked(state.first as ConsumableEvent<ScreenTypeCallVerification>?)
        @Suppress("UNCHECKED_CAST")
        handleBackBtnClicked(state.second as ConsumableEvent<ScreenTypeCallVerification>?)
    }

    private fun handleDoneBtnClicked(screenTypeEvent: ConsumableEvent<ScreenTypeCallVerification>?) {
        // A null event is skipped, so a state with no pending event causes no navigation.
        screenTypeEvent?.consumeIfAvailable { screenType ->
            onActionClicked(screenType)
        }
    }

    private fun handleBackBtnClicked(screenTypeEvent: ConsumableEvent<ScreenTypeCallVerification>?) {
        // Back is handled exactly like done: the screen type alone decides where both go.
        screenTypeEvent?.consumeIfAvailable { screenType ->
            onActionClicked(screenType)
        }
    }

    private fun onActionClicked(
        screenType: ScreenTypeCallVerification,
    ) {
        // All three screen types are handled here.
        when (screenType) {

            ScreenTypeCallVerification.Home -> {
                navigateHome()
            }

            ScreenTypeCallVerification.TransactionList -> {
                navigateToTransactionList()
            }

            ScreenTypeCallVerification.ContactTransfer -> {
                navigateToContactTab()
            }

        }
    }

    private fun navigateToTransactionList() {
        // Passing false keeps the transaction list itself on top instead of popping it too.
        navController.popBackStack(ViewIds.transactionListDestination, false)
    }

    private fun navigateHome() {
        val bundle = Bundle()
        // An empty bundle is posted to the parent fragment manager as a result before returning
        // home, so a listener there learns of the return.
        parentFragmentManager.setFragmentResult(StringTable.decode(69970), bundle)
        navController.popBackStack(ViewIds.homeDestination, false)
    }

    // Falls back to home when the contact tab is not on the back stack.
    private fun navigateToContactTab() {
        if (navController.popBackStack(ViewIds.contactTabDestination, false).not()) {
            navController.popBackStack(ViewIds.homeDestination, false)
        }
    }
}
