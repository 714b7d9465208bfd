/*
 * Drives the spinning-game play screen: on each resume it asks the view model to load details for
 * the game id from the navigation arguments, and it renders every emitted SpinningGameState into
 * the title, remaining-balance text, players list, countdown and a Compose wheel. One-shot view
 * model events are turned into navigation to the end-game or result screens, or a step back. A
 * false connection value also steps back, and the socket is disconnected on stop. The nullable
 * binding and the lateinit countDownTimer are shared across the view lifecycle methods and the
 * state handlers, and the recycler must be set up before state collection starts.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.DateHelper
import app.support.EmptyRoot
import app.support.GameCountDownTimer
import app.support.GameDetailsState
import app.support.GamePlayerAdapter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NoInstanceBase
import app.support.RowItem
import app.support.SpinningGamePlayFragmentDirections
import app.support.SpinningGameResult
import app.support.SpinningGameState
import app.support.SpinningWheelContent
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.collectFlow
import app.support.collectViewFlow
import app.support.formatAmount

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.models.spinninggame.GameDetails
import io.swagger.client.models.spinninggame.GamePlayerDto
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.SlotDto

import kotlinx.coroutines.launch

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSpinningGamePlayBinding
import sa.com.brasafen.ui.eidya.spinninggame.cancel.SpinningGameCancelBottomSheetDialog
import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode

@AndroidEntryPoint
class SpinningGamePlayFragment : StcBaseFragment() {
    internal val viewModel by viewModels<SpinningGamePlayViewModel>()
    val args: SpinningGamePlayFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView; most handlers go through binding?. so they
     * do nothing once the view is gone.
     */
    private var binding: FragmentSpinningGamePlayBinding? = null
    /**
     * Assigned only in setUpPlayersRecyclerView; handleGameDetailsState calls submitList on it, so
     * it must exist before the first state with details arrives.
     */
    lateinit var spinningGamePlayersAdapter: GamePlayerAdapter
    /**
     * Replaced on every dated details emission; isInitialized guards cover the case where no dated
     * details ever arrived.
     */
    lateinit var countDownTimer: CountDownTimer

    override fun getLayoutResId(): Int = LayoutIds.fragmentSpinningGamePlay

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class inflates the layout from getLayoutResId, and this binds to that view
        // instead of inflating a second one.
        binding = FragmentSpinningGamePlayBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        // Runs before observeUi so spinningGamePlayersAdapter is initialized before any state can
        // reach submitList.
        setUpPlayersRecyclerView()
        // Only an explicit false leaves the screen; true and null are ignored.
        viewModel.connected.observe(viewLifecycleOwner) { isConnected: Boolean? ->
            if (isConnected == false) navController.navigateUp()
        }
        // A throwable without a message falls back to the generic unknown-error string.
        viewModel.error.observe(viewLifecycleOwner) { throwable: Throwable ->
            postErrorTypeAlerterEvent(
                throwable.message ?: getString(StringResIds.unknownError),
            )
        }
        // The back icon navigates up, while the toolbar end text below pops the back stack.
        setNavigationButtonClickListener {
            navController.navigateUp()
        }
        observeUi()
        setToolbarEndTextAndIsVisible(getString(StringRes.toolbarEndText))
        setToolbarEndTextOnClickListener {
            navController.popBackStack()
        }
    }

    override fun onDestroyView() {
        // The timer is created only after details with a start or end date, so it may not exist
        // here.
        if (this::countDownTimer.isInitialized) {
            try {
                countDownTimer.cancel()
            } catch (e: Throwable) {
                Log.e(StringTable.get(64038), StringTable.get(64037) + e)
            }
        }
        // Cleared after the timer is cancelled; later state or event callbacks then see a null
        // binding and skip their work.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Reloads on every resume before calling super, so returning to the screen refetches the
        // details.
        viewModel.loadGameDetails(
            args.gameId,
        )
        super.onResume()
    }

    override fun onStop() {
        viewModel.disconnectSocket()
        super.onStop()
    }

    private fun observeUi() {
        collectViewFlow {
            // The two collectors run concurrently in the view-scoped block: one renders state, the
            // other handles events.
            launch { viewModel.detailsState.collect(::handleGameDetailsState) }
            // A null event is skipped; non-null events are handed to handleGameEvents through
            // consumeIfAvailable.
            launch { viewModel.event.collectFlow { it?.consumeIfAvailable(::handleGameEvents) } }
        }
    }

    /**
     * Progress is updated on every emission, but title, balance, players, timer and wheel change
     * only when details are present. A wallet message is shown as an error alert even when details
     * are null.
     */
    internal fun handleGameDetailsState(state: SpinningGameState) = binding?.apply {
        showProgress(state.running)
        state.details?.let { details ->
            setTitle(details.name ?: StringTable.get(64016))

            handleRemainingBalanceAmount(details)

            spinningGamePlayersAdapter.submitList(details.gamePlayers)

            handleTimer(details)

            // Missing slots become an empty wheel. Parameter names differ from the state names:
            // hasWon feeds showTimer and then showWheelRing, and showResult feeds playEnabled.
            handleWheelComposeView(
                wheelContent =
                details.gameSlots
                    ?: listOf(),
                showResult = state.showResult,
                selectedSlice = state.result,
                numberOfRounds = state.round,
                showTimer = state.hasWon,
                animationSpeed = state.speed,
                selectedPlayer = state.player,
                mode = state.mode,
            )
        }

        state.wallet?.let { postErrorTypeAlerterEvent(it) }
    }

    /**
     * Event types other than the three listed fall through the when with no effect.
     */
    private fun handleGameEvents(event: NoInstanceBase) = binding?.apply {
        when (event) {
            is GameDetailsState -> navigateToEndGame(event.details)
            is SpinningGameResult ->
                navigateToGameResult(
                    ownerMobile = event.gameName,
                    eidyaMessage = event.gameCode,
                    amount = event.gameId,
                    gameEnded = event.finished,
                    status = event.status,
                    isCustomerGameOwner = event.winner,
                    gamePlayers = event.rewards,
                    gameName = event.message,
                )

            is EmptyRoot -> navController.navigateUp()
        }
    }

    /**
     * Before the game starts it shows the full totalAmount; in any other status it shows
     * totalAmount minus totalPaidAmount, with null amounts counted as 0. For example, total 500
     * and paid 200 give 300 in the unpaid text.
     */
    private fun handleRemainingBalanceAmount(details: GameDetails?) = binding?.apply {
        details?.apply {
            val remainingAmount =
                when (status) {
                    GameStatus.NotStarted ->
                        getString(
                            StringRes.remainingAmountPaid,
                            (totalAmount?.toDouble() ?: 0.0).formatAmount(context?.getString(StringRes.currency)),
                        )

                    else -> {
                        val totalBalance =
                            (totalAmount ?: 0) -
                                (totalPaidAmount ?: 0)
                        getString(
                            StringRes.remainingAmountUnpaid,
                            totalBalance.toDouble().formatAmount(context?.getString(StringRes.currency)),
                        )
                    }
                }

            remainingBalanceText.text = remainingAmount
        }
    }

    /**
     * NotStarted counts toward startDate with the cancel button shown, and Active counts toward
     * endDate with it hidden. Other statuses leave the timer views and any running timer as they
     * were.
     */
    private fun handleTimer(details: GameDetails) {
        when (details.status) {
            GameStatus.NotStarted -> {
                setTimerTitle(getString(StringRes.gameEndingIn))
                showPlayer5MinuteMessage(true)
                details.startDate?.let {
                    setCountDownTimer(true, it, details)
                }

                showCancelButton(true) {
                    // The dialog receives the game id under a key from the string table.
                    val bundle = bundleOf(StringTable.get(64020) to details.id)
                    SpinningGameCancelBottomSheetDialog.showCancelDialog(
                        childFragmentManager,
                        bundle,
                    )
                }
            }

            GameStatus.Active -> {
                setTimerTitle(getString(StringRes.gameStartingIn))
                // The null default listener also clears any click listener left from the
                // NotStarted state.
                showCancelButton(false)
                showPlayer5MinuteMessage(false)
                details.endDate?.let {
                    setCountDownTimer(false, it, details)
                }
            }

            else -> {}
        }
    }

    private fun handleWheelComposeView(
        wheelContent: List<SlotDto>,
        showResult: Boolean,
        selectedPlayer: GamePlayerDto?,
        mode: GameMode?,
        animationSpeed: Float,
        selectedSlice: RowItem?,
        numberOfRounds: Int,
        showTimer: Boolean,
    ) = binding?.composeView?.apply {
        // Content is replaced on each state emission with the latest wheel parameters. A spin's
        // result reaches the screen as the view model's SpinningGameResult event.
        setContent {
            SpinningWheelContent(
                prizes = wheelContent,
                fragment = this@SpinningGamePlayFragment,
                playEnabled = showResult,
                gameMode = mode ?: GameMode.NOT_STARTED,
                spinAngle = animationSpeed,
                embeddedPrize = selectedSlice,
                gamePlayer = selectedPlayer,
                remainingAttempts = numberOfRounds,
                showWheelRing = showTimer,
            ).render()
        }

        // shift the wheel down by 85% of half the screen width
        screenWidth.toFloat().div(2).apply {
            // The wheel moves down by 85% of half the screen width. For example, 1080 px gives 540
            // - 81 = 459 px. That value is applied both as translationY and as a layout offset.
            val translateHeight = this.minus(this.times(0.15f))
            translationY = translateHeight
            offsetTopAndBottom(translateHeight.toInt())
        }
    }

    /**
     * Reads the system display metrics, so this is the full device width rather than the window or
     * parent width.
     */
    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Status and players are serialized to JSON strings for the navigation arguments, and a null
     * owner flag becomes false.
     */
    fun navigateToEndGame(gameDetails: GameDetails) {
        navController.navigate(
            SpinningGamePlayFragmentDirections.endGameAction(
                JsonUtils.toJson(gameDetails.status),
                gameDetails.name,
                gameDetails.isCustomerGameOwner ?: false,
                JsonUtils.toJsonList(gameDetails.gamePlayers),
            ),
        )
    }

    /**
     * Like navigateToEndGame: status and players become JSON, a null owner flag becomes false, and
     * the other values are passed through unchanged.
     */
    private fun navigateToGameResult(
        ownerMobile: String?,
        eidyaMessage: String?,
        amount: String?,
        gameEnded: Boolean,
        status: GameStatus?,
        isCustomerGameOwner: Boolean?,
        gamePlayers: List<GamePlayerDto>?,
        gameName: String?,
    ) = navController.navigate(
        SpinningGamePlayFragmentDirections.gameResultDirections(
            ownerMobile,
            eidyaMessage,
            amount,
            gameEnded,
            JsonUtils.toJson(status),
            isCustomerGameOwner ?: false,
            JsonUtils.toJsonList(gamePlayers),
            gameName,
        ),
    )

    private fun setCountDownTimer(
        isStartDate: Boolean,
        it: String,
        details: GameDetails,
    ) {
        // The parameter named it holds the date string chosen by handleTimer, which is startDate
        // or endDate.
        val endDate = DateHelper.parseDateEnglishUtc(it)
        val currentDate = DateHelper.currentDate()
        // Remaining milliseconds until that date. For example, a date five minutes after the
        // current date gives 300000.
        val diff = endDate.time - currentDate.time

        // Every details emission that carries the date cancels the running timer, then builds and
        // starts a new one in this field.
        if (this::countDownTimer.isInitialized) countDownTimer.cancel()
        countDownTimer =
            GameCountDownTimer(
                diff,
                isStartDate,
                this,
                details,
            ).start()
    }

    /**
     * Returns null and leaves the adapter unassigned when the binding is absent.
     */
    private fun setUpPlayersRecyclerView(): RecyclerView? {
        return binding?.playersStatusRecyclerView?.apply {
            // Horizontal and not reversed, so players run in list order from the start edge.
            layoutManager =
                LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            spinningGamePlayersAdapter = GamePlayerAdapter()
            adapter = spinningGamePlayersAdapter
        }
    }

    private fun setTimerTitle(text: String) = binding?.timerView?.apply {
        txtTimerTitle.text = text
    }

    /**
     * The message text is set even when hiding, so it is already in place when the card is shown
     * again.
     */
    private fun showPlayer5MinuteMessage(show: Boolean) =
        binding?.timerView?.apply {
            cardViewFiveMinNessage.isVisible = show
            txtTimerMessage.text = getText(StringRes.fiveMinuteMessage)
        }

    /**
     * The button, divider and background card are always shown or hidden together.
     */
    private fun showCancelButton(
        show: Boolean,
        onClickListener: View.OnClickListener? = null,
    ) = binding?.timerView?.apply {
        btnCancel.isVisible = show
        timerDivider.isVisible = show
        cardViewBackground.isVisible = show
        btnCancel.setOnClickListener(onClickListener)
    }

    /**
     * Writes already-formatted hour, minute and second strings into the timer view. It is public
     * and takes no state from the view model.
     */
    fun updateTimer(
        hours: String,
        min: String,
        sec: String,
    ) {
        // Updates are skipped unless the fragment is at least started. Within that window
        // binding!! requires the view to still exist.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding!!.timerView.apply {
                timerLayout.visibility = View.VISIBLE
                txtTimerHour.text = hours
                txtTimerMin.text = min
                txtTimerSec.text = sec
            }
        }
    }
}
