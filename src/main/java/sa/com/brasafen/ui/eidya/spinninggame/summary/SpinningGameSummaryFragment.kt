/*
 * Shows a spinning game's details before the game is created, then creates it on confirm or backs
 * out on cancel. onCreateView binds the layout that the base class inflates. onViewCreated then
 * sets the title, fills both lists from the view model, wires the buttons and starts collectors,
 * and all of these read binding. Loading and error flows go to their collectors. When
 * createGameState emits a non-null gameId, the screen navigates to the invitation screen with that
 * id. The host activity's account data feeds the preferred account's uid into the view model.
 */
package sa.com.brasafen.ui.eidya.spinninggame.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.viewModels
import app.support.AccountHelper
import app.support.ClickListenerWrapper
import app.support.FunctionObserver
import app.support.LayoutIds
import app.support.PlayersAdapter
import app.support.RewardsListAdapter
import app.support.SpinningGameErrorCollector
import app.support.SpinningGameProgressCollector
import app.support.SpinningGameSummaryFragmentDirections
import app.support.StringRes
import app.support.StringTable
import app.support.TitledValue
import app.support.ViewIds
import app.support.collectViewFlow
import app.support.hostActivity
import app.support.newFragmentHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSpinningGameSummaryBinding

@AndroidEntryPoint
class SpinningGameSummaryFragment : StcBaseFragment() {
    /**
     * The delegate only holds a value after onCreateView assigns it, so nothing may read binding
     * before then.
     */
    private var binding: FragmentSpinningGameSummaryBinding by newFragmentHelper()
    internal val viewModel: SpinningSummaryViewModel by viewModels()

    override fun getLayoutResId(): Int = LayoutIds.fragment_spinning_game_summary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view that the base class inflates from getLayoutResId instead of inflating
        // the binding directly, so the base class's view setup is kept.
        binding = FragmentSpinningGameSummaryBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.spinning_game_summary_title)
        initAdapter()
        initListeners()
        initObservers()
    }

    private fun initAdapter() {
        binding.recyclerViewPlayers.apply {
            adapter = PlayersAdapter(viewModel.getPlayers())
        }
        // The count is the size of the same player list the adapter shows, formatted into the
        // string resource; five players pass "5".
        binding.textPlayersValue.text =
            getString(StringRes.spinning_game_players_count, viewModel.getPlayers().size.toString())
        // Summary
        val items = mutableListOf<TitledValue>().apply {
            add(TitledValue(getString(StringRes.spinning_game_name_label), viewModel.getCreateSpinningModel().nameGame))
            add(TitledValue(getString(StringRes.spinning_game_total_amount_label), viewModel.getTotalAmount()))
            add(TitledValue(getString(StringRes.spinning_game_duration_label), viewModel.getCreateSpinningModel().periodOfValidity))
            // The value is the time prefix, then a table string, then dateAndTime, joined with no
            // other separator.
            add(
                TitledValue(
                    getString(StringRes.spinning_game_date_time_label),
                    "${getString(StringRes.spinning_game_time_prefix)}${StringTable.decode(52233)}${
                        viewModel.getCreateSpinningModel().dateAndTime
                        }"
                )
            )
            add(TitledValue(getString(StringRes.spinning_game_fee_label), viewModel.getCreateSpinningModel().fee))
        }
        binding.recyclerViewSummary.apply {
            // Rows appear in the order they were added: name, total amount, duration, date and
            // time, fee.
            adapter = RewardsListAdapter(items)
        }
    }

    private fun initListeners() {
        handelConfirmClicked()
        handelCancelClicked()
    }


    private fun initObservers() {
        // Each flow runs in its own launched child, because collect suspends and would otherwise
        // block the collectors after it.
        collectViewFlow {
            launch {
                viewModel.loadingFlow.collect(SpinningGameProgressCollector(this@SpinningGameSummaryFragment))
            }
            launch {
                viewModel.errorFlow.collect(SpinningGameErrorCollector(this@SpinningGameSummaryFragment))
            }
        launch {
            // collectLatest drops the handling of an older response if a newer one arrives; a
            // response with a null gameId causes no navigation.
            viewModel.createGameState.collectLatest { response ->
            val gameId = response.gameId
            if(gameId != null) {
                val directions =
                    SpinningGameSummaryFragmentDirections.actionSpinningGameSummaryFragmentToSpinningGameSendInvitationFragment(
                        gameId.toLong()
                    )
                navController.navigate(directions)
            }
            }
        }
        }
        // account Data
        hostActivity.accountsLiveData(false).observe(viewLifecycleOwner, FunctionObserver {accountData ->
            AccountHelper.findPreferredAccount(accountData.accounts)?.let { account ->
                viewModel.setAccountNumber(account.accountUid)
            }
        })
    }

    private fun handelConfirmClicked() {
        binding.buttonContinue.setOnClickListener(ClickListenerWrapper {
            // This runs first, so any selection it stores is in place before createSpinningGame
            // starts.
            viewModel.updateDateAndTimeSelection()
            viewModel.createSpinningGame()
        })
    }

    private fun handelCancelClicked() {
        binding.buttonCancel.setOnClickListener(ClickListenerWrapper {
            // Clears any pending result stored under this key before leaving the flow.
            clearFragmentResult(StringTable.decode(52231))
            // Passing false keeps the return destination on the back stack and removes only the
            // screens above it.
            navController.popBackStack(ViewIds.spinning_game_return_destination, false)
        })
    }
}
