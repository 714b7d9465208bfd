/*
 * Shows the games the user has sent, reloading them on every resume and on pull-to-refresh, and
 * routes a tapped game either to the play-or-end screen or to the game-end screen. While the view
 * exists, it collects four view-model flows: loading, error, the refresh spinner state and the
 * sent list. The list flow does two things: it switches between the empty and filled layouts, and
 * it feeds the adapter. The binding is only valid between onCreateView and onDestroyView, so every
 * binding access assumes a live view.
 */
package sa.com.brasafen.ui.eidya.spinninggame.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.GetSentGamesDto
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.com.brasafen.databinding.FragmentSentSpinningGameBinding
import sa.com.brasafen.ui.tutorialviewpager.DynamicTutorialBottomSheetFragment
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.DrawableRes
import app.support.DynamicTutorialFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.Metadata
import app.support.SentItemsProgressCollector
import app.support.SentSpinningGamesAdapter
import app.support.SpinningGameErrorCollector
import app.support.SpinningGameMainFragmentDirections
import app.support.StringRes
import app.support.collectViewFlow

@AndroidEntryPoint
class SpinningGameSentItemsFragment : Hilt_SpinningGameSentItemsFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, so the same view model survives view recreation and reloads on
     * resume reuse its state.
     */
    internal val viewModel by viewModels<SpinningGameSentItemsViewModel>()

    private var _binding: FragmentSentSpinningGameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callers must stay inside the
     * view lifecycle.
     */
    val binding get() = _binding!!
    override fun getLayoutResId(): Int = LayoutIds.fragment_sent_spinning_game

    private var adapter: SentSpinningGamesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the superclass instead of inflating here, so the layout
        // comes from getLayoutResId.
        _binding = FragmentSentSpinningGameBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the binding exists; the spinner is shown at once
        // and cleared when swipeRefreshState emits false, and each return to this screen reloads
        // the list.
        binding.swipeRefresh.isRefreshing = true
        viewModel.initCalls()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        initViews()
        observeUiFlow()
    }

    /**
     * The refresh layout already shows its spinner on a swipe, so only the reload is requested
     * here.
     */
    override fun onRefresh() {
        viewModel.initCalls()
    }

    /**
     * Builds four pages that share one title. Each page passes a drawable resource id in count and
     * leaves code null.
     */
    private fun getTutorialPages(): List<Metadata> {

        return listOf(
                Metadata(
                    title = getString(StringRes.spinning_game_tutorial_title),
                    subtitle = getString(StringRes.spinning_game_tutorial_page_one_body),
                    code = null,
                    description = getString(StringRes.spinning_game_tutorial_page_one_button),
                    count = DrawableRes.spinning_game_tutorial_page_one_icon
            ),
            Metadata(
                title = getString(StringRes.spinning_game_tutorial_title),
                subtitle = getString(StringRes.spinning_game_tutorial_page_two_body),
                code = null,
                description = getString(StringRes.spinning_game_tutorial_page_two_button),
                count = DrawableRes.spinning_game_tutorial_page_two_icon
            ),
            Metadata(
                title = getString(StringRes.spinning_game_tutorial_title),
                subtitle = getString(StringRes.spinning_game_tutorial_page_three_body),
                code = null,
                description = getString(StringRes.spinning_game_tutorial_page_three_button),
                count = DrawableRes.spinning_game_tutorial_page_three_icon
            ),
            Metadata(
                title = getString(StringRes.spinning_game_tutorial_title),
                subtitle = getString(StringRes.spinning_game_tutorial_page_four_body),
                code = null,
                description = getString(StringRes.spinning_game_tutorial_page_four_button),
                count = DrawableRes.spinning_game_tutorial_page_four_icon
            )
        )
    }

    private fun initViews() {
        binding.apply {
            swipeRefresh.setOnRefreshListener(this@SpinningGameSentItemsFragment)
            // Three of the four colours are the primary indicator colour; only the third differs.
            swipeRefresh.setColorSchemeResources(
                ColorRes.refresh_indicator_primary,
                ColorRes.refresh_indicator_primary,
                ColorIds.refresh_indicator_secondary,
                ColorRes.refresh_indicator_primary
            )

            // Kept in a field so submitSentList can reach it; a new adapter is created each time
            // the view is created.
            adapter = SentSpinningGamesAdapter { sentItem ->
                onSentItemClicked(sentItem)
            }

            sentEidyaRecyclerView.adapter = adapter

            tutorialButton.setOnClickListener(ClickListenerWrapper {
                val bottomSheetFragment = DynamicTutorialFactory.newFragment(
                    getTutorialPages(),
                    getString(StringRes.spinning_game_tutorial_headline),
                    getString(StringRes.spinning_game_tutorial_button)
                )

                // Shown on the child fragment manager so the sheet belongs to this fragment rather
                // than to the activity.
                bottomSheetFragment.show(
                    childFragmentManager,
                    this@SpinningGameSentItemsFragment.tag
                )
            })
        }
    }

    private fun observeUiFlow() {
        // Each flow is collected in its own coroutine, because a collect call suspends and would
        // otherwise block the collections after it.
        collectViewFlow {
            launch {
                viewModel.loadingFlow.collect(
                    collector = SentItemsProgressCollector(
                        this@SpinningGameSentItemsFragment
                    )
                )
            }

            launch {
                viewModel.errorFlow.collect(
                    collector = SpinningGameErrorCollector(
                        this@SpinningGameSentItemsFragment
                    )
                )
            }

            launch {
                // collectLatest drops a pending update when a newer refresh state arrives, so only
                // the latest value reaches the spinner.
                viewModel.swipeRefreshState.collectLatest {
                    binding.swipeRefresh.isRefreshing = it
                }
            }

            launch {
                viewModel.sentListState.collectLatest {
                    // A null list is ignored, leaving the previous visibility and adapter contents
                    // unchanged.
                    it?.let { sentGames ->
                        handleVisibility(sentGames)
                        submitSentList(sentGames)
                    }
                }
            }
        }
    }

    private fun navigateToGameEnd(sentItem: GetSentGamesDto) {
        // Status and players are serialized to JSON strings so they can travel as navigation
        // arguments; the true flag is passed as a constant.
        navController.navigate(
            SpinningGameMainFragmentDirections.gameEndAction(
                JsonUtils.toJson(sentItem.status),
                sentItem.name,
                true,
                JsonUtils.toJsonList(sentItem.gamePlayers)
            )
        )
    }

    private fun navigateToPlayOrEndGame(sentItem: GetSentGamesDto) {
        // Counts players whose earningAmount is still null; a null player list returns without
        // navigating at all. For example, three players with one unset amount gives 1, so the
        // play-or-end screen opens; an empty or fully settled list gives 0 and goes to game end.
        val numberOfNullUsers =
            sentItem.gamePlayers?.filter { it.earningAmount == null }?.size ?: return
        if (numberOfNullUsers > 0) {
            navController.navigate(
                SpinningGameMainFragmentDirections.playOrEndAction(
                    sentItem.id ?: 0L
                )
            )
        } else {
            navigateToGameEnd(sentItem)
        }
    }

    fun onSentItemClicked(sentItem: GetSentGamesDto) {
        // NotStarted also logs an analytics event before the same routing as Active. Any other status
        // ignores the click.
        when (sentItem.status) {
            GameStatus.NotStarted -> {
                AnalyticsTracker.instance.onEidyaGameboxJoined()
                navigateToPlayOrEndGame(sentItem)
            }

            GameStatus.Active -> {
                navigateToPlayOrEndGame(sentItem)
            }

            // Finished games skip the player check and always open the game-end screen.
            GameStatus.Completed,
            GameStatus.Expired -> {
                navigateToGameEnd(sentItem)

            }

            else -> {}
        }
    }

    /**
     * An empty list shows the no-data layout together with the tutorial button and hides the
     * recycler view; any other list reverses all three.
     */
    fun handleVisibility(list: List<GetSentGamesDto>) {
        if (list.isEmpty()) {
            showEmptyOutgoingBoards()
        } else {
            showOutgoingBoards()
        }
    }

    private fun showEmptyOutgoingBoards() {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.tutorialButton.visibility = View.VISIBLE
        binding.sentEidyaRecyclerView.visibility = View.GONE
    }

    private fun showOutgoingBoards() {
        binding.noDataLayout.visibility = View.GONE
        binding.tutorialButton.visibility = View.GONE
        binding.sentEidyaRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Before initViews has created the adapter, this call does nothing.
     */
    fun submitSentList(sentGames: List<GetSentGamesDto>) {
        adapter?.submitList(sentGames)
    }
}
