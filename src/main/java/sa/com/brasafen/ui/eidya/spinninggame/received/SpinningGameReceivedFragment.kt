/*
 * Shows the spinning games the player has received, with a total amount and a profile name, and
 * sends taps to the create-profile, play or end screens. Everything flows from the view model:
 * onResume and pull-to-refresh both call initCalls, and observeUiState writes its loading, error,
 * refresh, list, total and profile flows into the binding. On a tap, the profile flow's current
 * value decides whether a nickname exists. A fragment result listener passes an edited profile
 * back to the view model. The summary card can be drawn to a bitmap and shared through the
 * injected image saver.
 */
package sa.com.brasafen.ui.eidya.spinninggame.received

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import app.support.AnalyticsTracker
import app.support.AmountFormatter
import app.support.SpinningGameMainFragmentDirections
import app.support.CenteredTextView
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.DateHelper
import app.support.GsonHelper
import app.support.ImageSaver
import app.support.LayoutIds
import app.support.ReceivedSpinningGameAdapter
import app.support.SpinningGameErrorCollector
import app.support.SpinningProgressCollector
import app.support.StringRes
import app.support.StringTable
import app.support.autoCleared
import app.support.collectViewFlow

import io.swagger.client.models.spinninggame.GetReceivedGamesDto
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.PlayerInfo

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import sa.com.brasafen.databinding.FragmentReceivedSpinningGameBinding

@AndroidEntryPoint
class SpinningGameReceivedFragment : Hilt_SpinningGameReceivedFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreateView and managed by autoCleared, so it should only be read while the
     * fragment's view exists.
     */
    var binding: FragmentReceivedSpinningGameBinding by autoCleared()
        private set
    /**
     * Created in initViews. submitSentList calls it through a safe call, so a list that arrives
     * while it is still null is dropped.
     */
    private var adapter: ReceivedSpinningGameAdapter? = null
    internal val viewModel: SpinningGameReceivedItemsViewModel by viewModels()

    @Inject
    lateinit var fileProvider: ImageSaver

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_received_spinning_game
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the view the base class returns rather than inflating a new one, so that view has
        // to contain this binding's ids.
        binding = FragmentReceivedSpinningGameBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onRefresh() {
        viewModel.initCalls()
    }

    override fun onResume() {
        super.onResume()
        // The spinner is switched on at once because initCalls runs on every resume, including a
        // return from a game screen. The swipeRefreshState collector switches it off later.
        binding.swipeRefresh.isRefreshing = true
        viewModel.initCalls()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        initViews()
        observeUiState()
    }

    private fun initViews() {
        binding.swipeRefresh.setOnRefreshListener(this)
        // The refresh spinner cycles through these four colours in order.
        binding.swipeRefresh.setColorSchemeResources(
            ColorRes.refreshPrimary,
            ColorRes.refreshPrimary,
            ColorIds.refreshSecondary,
            ColorRes.refreshPrimary
        )

        // Passing a function reference sends every row tap to onReceivedItemClicked.
        adapter = ReceivedSpinningGameAdapter(::onReceivedItemClicked)
        binding.receivedEidyaRecyclerView.adapter = adapter

        binding.collectedEidyaSummery.setOnClickListener(ClickListenerWrapper {
            shareScreenFun()
        })
        binding.editNicknameLayout.setOnClickListener(ClickListenerWrapper {
            navigateToCreateProfile()
        })
        // Registered on the activity's fragment manager with the view lifecycle, so it is dropped
        // when the view is destroyed and registered again on each onViewCreated.
        setProfileFragmentResultListener()
    }

    private fun navigateToCreateProfile()   {
        navController.navigate(
            SpinningGameMainFragmentDirections.createProfileAction()
        )
    }

    private fun observeUiState() {
        collectViewFlow {
            launch {
                viewModel.loadingFlow
                    .collect(collector = SpinningProgressCollector(this@SpinningGameReceivedFragment))
            }
            launch {
                viewModel.errorFlow
                    .collect(SpinningGameErrorCollector(this@SpinningGameReceivedFragment))
            }
            launch {
                viewModel.swipeRefreshState
                    .collectLatest {
                        binding.swipeRefresh.isRefreshing = it
                    }
            }
            launch {
                viewModel.receivedListState
                    .collectLatest {
                        it?.let {
                            // With collectLatest, a list that arrives within 450 ms cancels the
                            // earlier one's wait, so only the newest list is shown. A null value
                            // changes nothing, and the previous visibility and rows stay.
                            delay(450)
                            handleVisibility(it)
                            submitSentList(it)
                        }
                    }
            }

            launch {
                viewModel.playerTotalAmount
                    .collectLatest {
                        // The raw total is formatted together with the currency string before it
                        // is shown.
                        binding.totalEidyaTextView.text = AmountFormatter.format(it,getString(StringRes.amountCurrency))
                    }
            }

            launch {
                viewModel.profileState.collectLatest { playerProfile ->
                    playerProfile?.apply {
                        // If nickname is null the text is left unchanged. If an emoji is present,
                        // the decoded emoji, a separator and the nickname are joined, so emoji E
                        // and nickname "Nick" give E + separator + "Nick". Without an emoji the
                        // nickname is shown alone.
                        nickName?.let {
                            emoji?.let {
                                CenteredTextView.decodeUnicodeText(it) + StringTable.decode(67442) + nickName
                            } ?: nickName
                        }?.let { profileName ->
                            binding.editNicknameText.text = profileName
                        }
                    }
                }
            }
        }
    }

    // Opens the game while some players have no earning amount yet, otherwise its end screen
    private fun navigateToPlayOrEndGame(receivedItem: GetReceivedGamesDto){
        // If gamePlayers is null the let block is skipped and the tap does nothing. For earnings
        // [null, 20], one player is pending, so the play-or-end action is used.
        receivedItem.gamePlayers?.filter { playerInfo ->
            playerInfo.earningAmount == null
        }?.let { pendingPlayers ->
            if (pendingPlayers.isNotEmpty()) {
                // A missing game id is sent as 0.
                navController.navigate(SpinningGameMainFragmentDirections.playOrEndAction(receivedItem.id?:0L))
            } else {
                navigateToGameEnd(receivedItem)
            }
        }

    }

    private fun navigateToGameEnd(receivedItem: GetReceivedGamesDto) {
        // Status and players are passed as JSON strings and the boolean argument is always false
        // here, so the end screen has to parse them back.
        navController.navigate(
            SpinningGameMainFragmentDirections.gameEndAction(
                GsonHelper.toJson(receivedItem.status),
                receivedItem.name,
                false,
                GsonHelper.toJson(receivedItem.gamePlayers)
            )
        )
    }

    private fun onReceivedItemClicked(receivedItem: GetReceivedGamesDto){
        // Statuses other than Active, Completed and Canceled are ignored on tap.
        when(receivedItem.status){
            GameStatus.Active -> {
                // The analytics event fires on every Active tap, even when the user is then sent
                // to create a profile.
                AnalyticsTracker.Companion.onRegistrationPhone().onEidyaGameboxJoined()
                // A profile that is not loaded, or a null or blank nickname, goes to profile
                // creation instead of the game.
                viewModel.profileState.value?.nickName?.takeIf {
                    !it.isNullOrBlank()
                }?.let {
                    navigateToPlayOrEndGame(receivedItem)
                } ?: navigateToCreateProfile()

            }
            GameStatus.Completed -> {
                navigateToGameEnd(receivedItem)
            }
            GameStatus.Canceled -> {
                navigateToGameEnd(receivedItem)
            }
            else -> {}
        }
    }

    private fun screenShot(view: View): Bitmap? {
        // Draws the view as it currently looks into a new ARGB_8888 bitmap the same size as the
        // view.
        val outPut = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(outPut))
        return outPut
    }


    private fun setProfileFragmentResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            StringTable.decode(16828),
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString(StringTable.decode(16832))
            // The result string is parsed as a PlayerInfo and handed to the view model.
            val profile = GsonHelper.fromJson(result, PlayerInfo::class.java) as PlayerInfo
            viewModel.updatePlayerProfile(profile)
        }
    }

    private fun shareScreenFun() {
        val bitmap = screenShot(binding.collectedEidyaSummery)
        if (bitmap != null) {
            // Each shared file name is a fixed prefix followed by the current date from
            // DateHelper.
            val fileName = StringTable.decode(16834) + DateHelper.formatCurrentDate()
            fileProvider.shareImage(bitmap = bitmap, fileName = fileName)
        }
    }


    /**
     * Empty state: only the no-data layout is visible, and the summary, nickname row and list are
     * hidden.
     */
    private fun showEmptyIncomingBoards() {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.collectedEidyaSummery.visibility = View.GONE
        binding.editNicknameLayout.visibility = View.GONE
        binding.receivedEidyaRecyclerView.visibility = View.GONE

    }

    /**
     * The exact opposite of showEmptyIncomingBoards, for a non-empty list.
     */
    private fun showIncomingBoards() {
        binding.noDataLayout.visibility = View.GONE
        binding.collectedEidyaSummery.visibility = View.VISIBLE
        binding.editNicknameLayout.visibility = View.VISIBLE
        binding.receivedEidyaRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Only emptiness is checked. The list itself is passed to the adapter separately, after this
     * call.
     */
    private fun handleVisibility(list: List<GetReceivedGamesDto>) {
        if (list.isEmpty()) {
            showEmptyIncomingBoards()
        } else {
            showIncomingBoards()
        }
    }

    private fun submitSentList(getReceivedGamesDtoList: List<GetReceivedGamesDto>?) {
        adapter?.submitList(getReceivedGamesDtoList)
    }
}
