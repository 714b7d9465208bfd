/*
 * Runs the lobby screen of a money-catching game for both its creator and its receivers. onCreate
 * parses the game item and prize list from the navigation args; onViewCreated joins the game
 * through the view model and observes its connection, error and notification streams. Each
 * notification refreshes the player list and remaining balance, builds the grid once, and for
 * ATTEND_SENT spawns one image per tile that flies to a grid cell and then falls. Shared flags
 * (gameStarted, isGameEnded, remainingAmount, myBalance, gamePlayers) carry state between
 * notifications. GAME_ENDED leads, through a timed waiting-dialog sequence, to the creator or
 * receiver finish screen.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.support.ActionIds
import app.support.AmountFormatter
import app.support.AnimationAssets
import app.support.AnimationResIds
import app.support.ContextProvider
import app.support.ColorRes3
import app.support.ConfigCache
import app.support.DateHelper
import app.support.DrawableRes
import app.support.EidyaCountdownTimer
import app.support.FallbackStringRes
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LobbyDirections
import app.support.PlayerStatusAdapter
import app.support.SessionManager
import app.support.SoundPlayerPool
import app.support.StompClientHolder
import app.support.StringRes
import app.support.StringTable
import com.bumptech.glide.Glide
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.CollectEidyaPrizeResponse
import io.swagger.client.model.EidyaCollectGameNotification
import io.swagger.client.model.GameNotificationType
import io.swagger.client.model.Player
import io.swagger.client.model.PlayerStatus
import io.swagger.client.model.Tile
import io.swagger.client.model.getStringConfig
import io.swagger.client.model.getStringConfigWithPlaceholder
import kotlinx.coroutines.delay
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaCreatorLobbyBinding

/**
 * eidyaItem.isCreator decides whether the tap button and balance show, whether thrown images can
 * be caught, and which finish screen opens.
 */
class EidyaCreatorLobbyFragment : StcBaseFragment() {
    override fun getLayoutResId(): Int = LayoutIds.fragmentEidyaCreatorLobby
    var binding: FragmentEidyaCreatorLobbyBinding by FragmentFactory.newFragmentHelper(this)
        private set
    /**
     * Holds the started timer so onDestroyView and GAME_ENDED can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Row-major "row,column" keys set by initGrid; ATTEND_SENT checks isInitialized before using
     * them, since tiles can arrive before the grid exists.
     */
    private lateinit var positionsArray: List<String>
    lateinit var prizeList: List<CollectEidyaPrizeResponse>
    private lateinit var eidyaItem: CollectEidyaDtoResponse
    private val viewModel: EidyaGameLobbyViewModel by viewModels()
    private val args: EidyaCreatorLobbyFragmentArgs by navArgs()
    /**
     * Set by GAME_STARTED or by the first non-empty player list, which then dismisses the initial
     * waiting dialog; reset in onDestroy.
     */
    private var gameStarted = false

    /**
     * Last remaining amount seen; a different value triggers the scale animation and vibration,
     * and it is passed to the creator's finish screen.
     */
    private var remainingAmount: String? = null
    /**
     * Current player's last numberTotalPrizes; starting at 0.0, the first non-zero total plays the
     * balance sound.
     */
    private var myBalance = 0.0

    private lateinit var mpPool: SoundPlayerPool
    /**
     * Ordered players last shown, including the owner, serialized for the finish screen; null if
     * no non-empty list ever arrived.
     */
    private var gamePlayers: MutableList<Player>? = null
    /**
     * Kept because onGameEndedEvent does nothing unless resumed; onResume replays it when the end
     * arrived while paused.
     */
    private var isGameEnded = false

    private var scaleAnimation: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both args are parsed before any view work, since onViewCreated and the observers read
        // eidyaItem and prizeList.
        eidyaItem =
            JsonUtils.fromJson(args.collectEidyaDtoResponse, CollectEidyaDtoResponse::class.java)
        prizeList =
            JsonUtils.fromJsonList(args.prizeList, Array<CollectEidyaPrizeResponse>::class.java) as List<CollectEidyaPrizeResponse>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout from getLayoutResId; the !! requires it to return a
        // view.
        binding = FragmentEidyaCreatorLobbyBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )!!
        )
        return binding.root
    }

    override fun onDestroy() {
        gameStarted = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancels the timer started in onViewCreated; a new one is started whenever the view is
        // created again.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (isGameEnded) {
            onGameEndedEvent()
        }
    }

    /**
     * Builds keys in the same row-then-column order initGrid adds cells; xAxis 3, yAxis 2 gives
     * "0,0","0,1","0,2","1,0","1,1","1,2".
     */
    private fun getPositions(xAxis: Int, yAxis: Int): MutableList<String> {
        val positions = mutableListOf<String>()
        repeat(yAxis) { y ->
            repeat(xAxis) { x ->
                positions.add("$y,$x")
            }
        }
        return positions
    }

    private fun setCountDownTimer() {
        // Duration is milliseconds from now to endAt; if endAt has passed it is zero or negative,
        // and CountDownTimer.start then finishes at once.
        countDownTimer = EidyaCountdownTimer(
            eidyaItem.endAt.time - DateHelper.currentDate().time, this
        ).start()
    }

    /**
     * Adds xAxis*yAxis cells numbered from 1, colouring by even or odd index; with 3 columns row 0
     * gets A,B,A and row 1 B,A,B, a checkerboard, while an even column count gives column stripes.
     */
    private fun initGrid(xAxis: Int, yAxis: Int) {
        positionsArray = getPositions(xAxis, yAxis)
        binding.gridLayout.columnCount = xAxis
        binding.gridLayout.rowCount = yAxis
        var index = 0
        // Array of numbers to show in the grid
        val numbers = IntArray(xAxis * yAxis + 1) { it + 1 }

        repeat(yAxis) { y ->
            repeat(xAxis) { x ->

                val textView = TextView(context)
                // The id is the hash of the row-then-column key, the same "$y,$x" string that
                // getPositions builds and throwView looks up. The two formats must stay identical
                // or findViewById returns null.
                textView.id = "$y,$x".hashCode()
                textView.text = numbers[index].toString()
                textView.gravity = Gravity.CENTER
                textView.setBackgroundColor(
                    if (index % 2 == 0) ContextCompat.getColor(
                        textView.context,
                        ColorRes3.gridCellBackground
                    ) else ContextCompat.getColor(
                        textView.context,
                        R.color.material_grey_300
                    )
                )

                // Weight 1f on both specs makes every cell share the grid's width and height
                // equally, with 5 px margins.
                val params = GridLayout.LayoutParams().apply {
                    setMargins(5, 5, 5, 5)
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    setGravity(Gravity.FILL_HORIZONTAL)
                }
                textView.layoutParams = params
                binding.gridLayout.addView(textView)
                index++
            }
        }
    }

    private fun getScreenHeight(): Int {
        // Reads the system display metrics, so the value is the whole screen rather than this
        // fragment's view.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    private fun freeFallAnimation(
        view: View,
        textStartX: Float,
        textStartY: Float,
        rotationDegree: Int
    ) {
        try {
            // Slides the view down by one screen height and spins it to twice the throw rotation
            // over 1750 ms; ViewPropertyAnimator starts on its own without start().
            val height = resources.displayMetrics.heightPixels.toFloat()
            view.animate().translationY(height).setDuration(1750)
                .rotation((rotationDegree + rotationDegree).toFloat())
        } catch (e: Exception) {

        }
    }

    private fun throwView(
        view: View, toGridPosition: String, rotationDegree: Int
    ) {
        try {
            // Finds the target cell by the hash of its key, e.g. tile y=1, x=2 looks up
            // "1,2".hashCode().
            val textView = binding.gridLayout.findViewById<TextView>(
                toGridPosition.hashCode()
            )
            view.visibility = View.VISIBLE
            // The view becomes visible, moves to the cell's x and y while rotating, and only when
            // that ends does freeFallAnimation begin.
            view.animate()
                .x(textView.x)
                .y(textView.y)
                .setDuration(1750)
                .rotation((rotationDegree).toFloat())
                .withEndAction {
                    freeFallAnimation(
                        view,
                        textView.x, textView.y, rotationDegree
                    )
                }
                .start()
        } catch (e: Exception) {

        }
    }

    private fun setLabels() {
        // Every label comes from the cached config; the !! requires ConfigCache to hold one by
        // now.
        binding.tapHereLabel.text = ConfigCache.getConfig()!!.getStringConfig(StringTable.get(82404))
        binding.titleRemainingTimer.text = ConfigCache.getConfig()!!.getStringConfig(StringTable.get(82405))
        binding.timeMin.text = ConfigCache.getConfig()!!.getStringConfig(StringTable.get(82406))
        binding.timeSec.text = ConfigCache.getConfig()!!.getStringConfig(StringTable.get(82407))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(eidyaItem.name)
        scaleAnimation = AnimationUtils.loadAnimation(
            context,
            AnimationResIds.scale
        )
        setLabels()
        mpPool = SoundPlayerPool(requireContext(), 2)

        // When the socket is already connected, joinGame is skipped and the tap button and label
        // keep the visibility from the layout.
        if (::eidyaItem.isInitialized && !StompClientHolder.stompClient.isConnected) {
            binding.tapHereButton.isVisible = eidyaItem.isCreator
            binding.tapHereLabel.isVisible = eidyaItem.isCreator
            viewModel.joinGame(eidyaItem.id)
        }


        // Leave the lobby when the connection is lost
        viewModel.connected.observe(viewLifecycleOwner) { data ->
            if (data == false) {
                navController.popBackStack()
            }
        }
        // Uses the error's message, or a generic string when it has none.
        viewModel.error.observe(viewLifecycleOwner) { data ->
            postErrorTypeAlerterEvent(
                data.message ?: getString(
                    FallbackStringRes.genericError
                )
            )
        }

        setNavigationButtonClickListener {
            navController.popBackStack()
        }

        // Each notification, whatever its type, first refreshes the player list and balance.
        viewModel.notification.observe(viewLifecycleOwner) { gameNotification ->
            setPlayerStatus(gameNotification.players)
            remainingBalanceAmount(gameNotification.remainingAmount)
            when (gameNotification.type) {
                GameNotificationType.GAME_STARTED -> {
                    // Start the game, set up the grid
                    setGridViewIfNot(gameNotification)
                    gameStarted = true
                }

                GameNotificationType.NEW_GAME -> {
                    setGridViewIfNot(gameNotification)
                }

                GameNotificationType.ATTEND_SENT -> {
                    // Tiles arriving before the grid exists are dropped.
                    if (::positionsArray.isInitialized) {
                        gameNotification.tiles.forEach { tile ->
                            createMoneyAndThrow("${tile.y},${tile.x}", tile)
                        }
                        System.gc()
                    }
                }

                GameNotificationType.GAME_ENDED -> {
                    // Stops the timer, records the end for onResume, and tries to navigate now.
                    countDownTimer?.cancel()
                    dismissWaitingDialog()
                    isGameEnded = true
                    onGameEndedEvent()
                }
                else -> {}

            }
        }


        // Creator sends money into the grid
        binding.tapHereButton.setOnClickListener {
            // Sending is allowed only once the grid has cells, i.e. after GAME_STARTED or NEW_GAME
            // built it.
            if (::eidyaItem.isInitialized && binding.gridLayout.childCount > 0) {
                viewModel.sendMoneyFromCreator(eidyaItem.id)
            }
        }

        // Set limited Time for the game
        setCountDownTimer()
        // Page 0 stays up until setPlayerStatus sees a non-empty player list.
        showWaitingDialog(0)

    }

    private fun onGameEndedEvent() {
        // Only acts while resumed; otherwise isGameEnded makes onResume call this again.
        if (isResumed) {
            dismissWaitingDialog()
            gamePlayers?.let { navigateToFinishFragment(it) }
                ?: navigateToFinishFragment(null)
        }
    }

    private fun createMoneyAndThrow(toGridPosition: String, tile: Tile) {
        // A tile whose key is not in the grid is skipped.
        if (positionsArray.indexOf(toGridPosition) < 0) return
        val view = ImageView(requireContext()).apply {
            // Only receivers can catch: the click reports tile id, game id and the view's current
            // x and y, hides the image and plays the catch sound; taps by the creator do nothing.
            setOnClickListener {
                if (!eidyaItem.isCreator) {
                    viewModel.catchMoneyFromReceiver(tile.id, eidyaItem.id, x, y)
                    visibility = View.GONE
                    mpPool.playRawResource(AnimationAssets.catchMoney)
                }
            }
            // Starts at the bottom centre of the screen before throwView moves it.
            top = getScreenHeight()
            left = getScreenWidth() / 2
            if (this@EidyaCreatorLobbyFragment::prizeList.isInitialized) {
                // Uses the image of the prize whose id matches the tile, or a StringTable
                // fallback; Glide shows the placeholder for a null model or load error.
                val nImage = prizeList.firstOrNull { it.id == tile.prizeId }?.image ?: StringTable.get(82379)
                Glide.with(requireContext())
                    .load(nImage)
                    .fallback(DrawableRes.prizePlaceholder)
                    .error(DrawableRes.prizePlaceholder)
                    .into(this)
            }
        }
        // Kept hidden until throwView makes it visible as the flight starts.
        view.visibility = View.INVISIBLE

        // 300 by 150 px; the negative bottom margin places it below the container's bottom edge.
        val params = FrameLayout.LayoutParams(300, 150).apply {
            bottomMargin = -300
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        binding.floatingViewContainer.addView(view, params)

        // The tile key is "${tile.y},${tile.x}"; a key that is not in the grid was returned from above.
        throwView(view, positionsArray[positionsArray.indexOf(toGridPosition)], tile.rotateDegree)
    }

    private fun remainingBalanceAmount(amountRemain: String?) {
        // A null amount changes nothing.
        amountRemain?.let {
            // Since remainingAmount starts null, the first amount also animates and vibrates.
            if (it != remainingAmount) {
                scaleAnimation?.let { animation ->
                    binding.remainingBalanceText.startAnimation(
                        animation
                    )
                }
                ContextProvider.vibrate2(requireContext(), 100)
            }
            val amount = AmountFormatter.format(
                it.toDouble(), binding.remainingBalanceText.context.getString
                    (StringRes.currency)
            )
            // The text is updated for everyone but shown only to the creator.
            binding.remainingBalanceText.isInvisible = !eidyaItem.isCreator
            binding.remainingBalanceText.text =
                ConfigCache.getConfig()!!.getStringConfigWithPlaceholder(
                    StringTable.get(82402),
                    amount!!
                )
            remainingAmount = it
        }
    }

    private fun setGridViewIfNot(eidyaCollectGameNotification: EidyaCollectGameNotification) {
        // The grid is built once; later GAME_STARTED or NEW_GAME calls skip it. A null maxColumn
        // or maxRow throws, is printed, and leaves the grid empty, so the tap button stays inert.
        if (binding.gridLayout.childCount == 0) {
            try {
                eidyaCollectGameNotification.game.apply {
                    initGrid(this?.maxColumn!!, this?.maxRow!!)
                    // INVISIBLE rather than GONE keeps the cells laid out, so their x and y still
                    // give throwView its targets.
                    binding.gridLayout.isInvisible = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Puts the current player first under a config label and drops the owner from the adapter;
     * e.g. [owner A, B, me C] becomes [C, A, B], and the adapter shows [C, B].
     */
    private fun setPlayerStatus(players: List<Player>) {
        players.apply {
            if (isNotEmpty()) {
                if (!gameStarted) {
                    gameStarted = true
                    dismissWaitingDialog()
                }
                val currentPlayerId = SessionManager.getInstance().profileId
                val currentPlayer =
                    firstOrNull { it.playerId == currentPlayerId }
                val otherPlayers =
                    filter { it.playerId != currentPlayerId }
                val orderedPlayers = mutableListOf<Player>()
                currentPlayer?.apply {
                    // Renames the Player object from the notification itself.
                    nickName =
                        ConfigCache.getConfig()!!.getStringConfig(StringTable.get(82408))
                    orderedPlayers.add(this)
                    // The balance sound plays only when the current player's total changes.
                    if (myBalance != numberTotalPrizes) {
                        myBalance = numberTotalPrizes
                        mpPool.playRawResource(AnimationAssets.balanceChanged)
                    }
                }
                orderedPlayers.addAll(otherPlayers)
                binding.playersStatusRecyclerView.adapter =
                    PlayerStatusAdapter(orderedPlayers.filter { !it.owner })

                binding.playersStatusRecyclerView.adapter?.notifyDataSetChanged()
                // The owner is searched among the others, so when the current user is the owner
                // this dialog logic is skipped.
                val owner = otherPlayers.firstOrNull { it.owner }

                owner?.let {
                    if (it.playerStatus != PlayerStatus.ONLINE) {
                        showWaitingDialog(1)
                    } else {
                        dismissWaitingDialog()
                    }
                }
                gamePlayers = orderedPlayers
            }
        }
    }




    /**
     * Pops only when the waiting dialog is the current destination, so calling it with no dialog
     * shown does nothing; failures are logged.
     */
    private fun dismissWaitingDialog() {
        try {
            navController.currentDestination?.id?.apply {
                if (this == ActionIds.waitingDialog) {
                    navController.popBackStack()
                }
            }
        } catch (e: Exception) {
            Log.e(StringTable.get(82389), "${StringTable.get(82387)}${e.message}${StringTable.get(82388)}")
        }
    }

    private fun showWaitingDialog(page: Int) {
        try {
            // The page picks the dialog's state: 0 while waiting for players, 1 while the owner is
            // offline, 2 before the finish screen.
            navController.navigate(LobbyDirections.actionToWaitingDialog(page))
        } catch (e: Exception) {
        }
    }

    private fun navigateToFinishFragment(players: List<Player>?) {
        try {
            // Waits 500 ms, shows page 2 for 2 s, dismisses it, waits 500 ms, then navigates;
            // launchWhenResumed suspends these steps while the fragment is not resumed.
            lifecycleScope.launchWhenResumed {
                delay(500L)
                showWaitingDialog(2)
                delay(2000L)
                dismissWaitingDialog()
                delay(500L)
                if (eidyaItem.isCreator) {
                    navController.currentDestination?.id?.apply {
                        // Navigates only if this lobby is still the current destination, so a
                        // repeat call after navigation or after leaving does nothing.
                        if (this == ActionIds.eidyaCreatorLobby) {
                            navController.navigate(
                                LobbyDirections.actionToCreatorFinish(
                                    args.collectEidyaDtoResponse,
                                    JsonUtils.toJson(players),
                                    remainingAmount
                                )
                            )

                        }
                    }
                } else {
                    navController.currentDestination?.id?.apply {
                        // Receivers get the same checks but no remaining amount.
                        if (this == ActionIds.eidyaCreatorLobby) {
                            navController.navigate(
                                LobbyDirections.actionToReceiverFinish(
                                    args.collectEidyaDtoResponse,
                                    JsonUtils.toJson(players)
                                )
                            )

                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
