/*
 * Shows a read-only summary of a local transfer for a downgraded user and confirms it through an
 * IVR call sheet. The summary fields come from navigation arguments, while the continue button
 * sends ConfirmTransferEvent to the view model. The view model's uiState flow is collected into
 * handleUiState, which toggles progress, posts error alerts, opens or re-requests the IVR sheet
 * and finally navigates to a result screen. IVR sheet events are collected separately and passed
 * to DowngradedTransferIvrCollector together with this fragment.
 */
package sa.com.brasafen.ui.downgradedusers.view.localtransfersummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import app.support.ConfirmTransferEvent
import app.support.DowngradedTransferIvrCollector
import app.support.DowngradedTransferState
import app.support.LayoutIds
import app.support.ResultNavigationFactory
import app.support.StringRes
import app.support.collectViewFlow
import app.support.CurrencyFormatter
import app.support.navigate
import app.support.newFragmentHelper
import app.support.setDebouncedOnClickListener

import kotlinx.coroutines.launch

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentDowngradedLocalTransferSummaryBinding
import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData
import sa.com.brasafen.ui.view.ivrcalldialog.IvrSheetController
import sa.com.brasafen.ui.view.ivrcalldialog.ivrProvider
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetSettings
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs

class DowngradedLocalTransferSummaryFragment : StcBaseFragment() {
    
    // Views
    private var binding by newFragmentHelper<FragmentDowngradedLocalTransferSummaryBinding>()

    private val args by navArgs<DowngradedLocalTransferSummaryFragmentArgs>()
    internal val viewModel by viewModels<DowngradedUsersLocalTransferSummaryViewModel>()
    /**
     * Shared by handleUiState, which opens and re-requests calls, and listenForIvrCallbacks, which
     * reads its eventFlow.
     */
    val ivrController: IvrSheetController by ivrProvider()

    override fun getLayoutResId(): Int = LayoutIds.fragment_downgraded_local_transfer_summary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout from getLayoutResId, so that id has to match this
        // binding class or bind fails.
        binding = FragmentDowngradedLocalTransferSummaryBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setTitle(getString(StringRes.title_transfer_summary))
        // Filled once per view creation from the navigation args, not from view model state.
        bindUiData(args.localTransferDowngradedSummaryData)
        initViewsListeners()
        observeUi()
        listenForIvrCallbacks()
    }

    private fun observeUi() {
        collectViewFlow {
            launch {
                viewModel.uiState.collect(::handleUiState)
            }
        }
    }

    private fun bindUiData(summaryData: DowngradedLocalTransferSummaryData) {
        with(binding) {
            totalAmountText.valueText = CurrencyFormatter.formatCurrencySymbol(summaryData.totalAmount.toString())
            accountBalanceText.valueText = summaryData.selectedAccountBalance
            beneficiaryFullNameText.valueText = summaryData.beneficiaryFullName
            beneficiaryBankText.valueText = summaryData.beneficiaryBank
            ibanNumberText.valueText = summaryData.ibanNumber
            purposeOfTransferText.valueText = summaryData.purposeOfTransfer
            // An empty beneficiaryBank hides both the bank row and its divider, while the other
            // rows stay visible even when their text is empty.
            beneficiaryBankText.isVisible = summaryData.beneficiaryBank.isNotEmpty()
            bankDivider.isVisible = summaryData.beneficiaryBank.isNotEmpty()
        }
    }

    private fun initViewsListeners() {
        binding.continueButton.setDebouncedOnClickListener {
            viewModel.onEvent(ConfirmTransferEvent)
        }
    }

    private fun listenForIvrCallbacks() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the fragment reaches STARTED and is cancelled when
                // it drops below that state. The collector receives this fragment so it can call
                // back into it.
                ivrController.eventFlow.collect(DowngradedTransferIvrCollector(this@DowngradedLocalTransferSummaryFragment))
            }
        }
    }

    /**
     * Returns the result of the tooltip step, which is null when tooltip is null.
     */
    fun handleUiState(uiState: DowngradedTransferState): Unit? {
        // The enabled flag drives the progress indicator directly.
        showProgress(uiState.enabled)

        uiState.leadingIcon?.consumeIfAvailable {
            postErrorTypeAlerterEvent(it)
        }

        // Missing values fall back to defaults. For example, pendingCount 30 and totalCount null
        // give a 30 s wait and a 10 s poll. failedCount is passed through unchanged.
        uiState.trailingIcon?.consumeIfAvailable {
            ivrController.show(
                args = IvrSheetArgs(
                    ivrSheetSettings = IvrSheetSettings(
                        waitingTimeSec = uiState.pendingCount?.toLong() ?: 60,
                        pollIntervalSec = uiState.totalCount?.toLong() ?: 10,
                        maxNumberOfTrails = uiState.failedCount,
                    )
                ),
            )
        }

        // The repeat request uses the same 60 and 10 fallbacks but carries no trial limit.
        uiState.badge?.consumeIfAvailable {
            ivrController.postAnotherCallRequested(
                CallRequestedArgs(
                    uiState.pendingCount?.toLong() ?: 60,
                    uiState.totalCount?.toLong() ?: 10
                )
            )
        }

        // The state's title is passed on as the transaction id for the result screen.
        return uiState.tooltip?.consumeIfAvailable { isSuccess ->
            navigateToResultScreen(isSuccess, uiState.title)
        }
    }

    private fun navigateToResultScreen(isSuccess: Boolean, transactionId: String) {
        val navDirections = ResultNavigationFactory.createResultDirections(isSuccess, transactionId)
        navigate(navDirections)
    }
}
