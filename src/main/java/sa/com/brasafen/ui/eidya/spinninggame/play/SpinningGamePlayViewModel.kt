/*
 * Runs one multiplayer spinning-wheel game screen. It loads the game from the repository as a Flow
 * and picks a GameMode from the game and player statuses. For active games it opens a STOMP
 * socket, subscribes to the game's topic and turns status and play events into updates of one
 * SpinningGameState held in a MutableStateFlow. One-off results go out through the event
 * StateFlow. Every Rx subscription (lifecycle, topic, sends) lives in a CompositeDisposable that
 * joinGame rebuilds before each connect. Every turn, whether from the socket or from a loaded
 * playingState, ends in startPlayingGame, which turns the slot id into a wheel angle.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AnalyticsTracker
import app.support.ConsumableEvent
import app.support.DateHelper
import app.support.EmptyRoot
import app.support.ErrorLogger2
import app.support.StcErrorMapper
import app.support.GameDetailsState
import app.support.JsonUtils
import app.support.NoInstanceBase
import app.support.SessionManager
import app.support.SpinningGameRepository
import app.support.SpinningGameResult
import app.support.SpinningGameState
import app.support.StompClientFactory
import app.support.StringTable
import app.support.assignSectorRanges
import app.support.buildSlots
import app.support.findSectorAngle
import app.support.normalizeAngle
import app.support.RowItem
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.swagger.client.models.spinninggame.GameDetails
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.PlayerOnlineStatus
import io.swagger.client.models.spinninggame.PlayerStatus
import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.ui.eidya.spinninggame.play.sockets.ChangePlayerOnlineStatus
import sa.com.brasafen.ui.eidya.spinninggame.play.sockets.GameEventType
import sa.com.brasafen.ui.eidya.spinninggame.play.sockets.GameSocketEvent
import sa.com.brasafen.ui.eidya.spinninggame.play.sockets.OtherPlayGame
import sa.com.brasafen.ui.eidya.spinninggame.play.sockets.SpinningGameTopic
import sa.com.brasafen.ui.eidya.spinninggame.play.sockets.SpinningPlayCommand
import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class SpinningGamePlayViewModel(
    handle: SavedStateHandle,
    context: Context,
    private val spinningGameLibrary: SpinningGameRepository
) : BaseViewModel() {
    /**
     * Held weakly, so the view model does not keep the context reachable on its own.
     */
    @JvmField
    val context = WeakReference(context)
    private val TAG = StringTable.decode(39602)
    /**
     * A var because resetSubscriptions replaces it. A disposed CompositeDisposable disposes
     * anything added to it afterwards at once, so later subscriptions need a fresh one.
     */
    private var compositeDisposable = CompositeDisposable()
    private val args =
        SpinningGamePlayFragmentArgs.fromSavedStateHandle(handle)

    /**
     * Built on first use and bound to args.gameId for the view model's lifetime. joinGame with any
     * gameId reuses this same client.
     */
    private val stompClient: StompClient by lazy {
        StompClientFactory.createStompClient(args.gameId)
    }

    /**
     * Posted from Rx callbacks, coroutines and catch blocks alike. postValue makes each of these
     * posts legal from any thread.
     */
    private val _connected = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean> = _connected


    /**
     * The single UI state. Every change goes through copy or update, so unchanged fields carry
     * over.
     */
    private val _detailsState = MutableStateFlow(SpinningGameState())
    val detailsState = _detailsState.asStateFlow()


    /**
     * Holds only the latest event and is null until the first emit.
     */
    private val _event = MutableStateFlow<ConsumableEvent<NoInstanceBase>?>(null)
    val event = _event.asStateFlow()

    /**
     * joinGame calls this before connect, so the subscription already exists when the OPENED event
     * arrives.
     */
    private fun addLifeCycleCallback() {
        val dispLifecycle = stompClient.lifecycle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { lifecycleEvent ->
                when (lifecycleEvent.type) {
                    LifecycleEvent.Type.OPENED -> {
                        viewModelScope.launch {
                            // showResult turns on one second after the socket opens. The coroutine
                            // belongs to viewModelScope, so clearing the view model cancels it.
                            delay(1000L)
                            _detailsState.value =
                                _detailsState.value.copy(showResult = true)
                        }
                        _connected.postValue(true)
                        val phone = SessionManager.getInstance().phone
                        // Marks the own player online only in local state. Nothing is sent to the
                        // server here.
                        updatePlayerStatus(phone, PlayerOnlineStatus.ONLINE)
                    }

                    LifecycleEvent.Type.ERROR -> {
                        lifecycleEvent.exception.printStackTrace()
                        _connected.postValue(false)
                    }

                    LifecycleEvent.Type.CLOSED -> {
                        _connected.postValue(false)
                    }
                    // A missed server heartbeat hides the result but leaves connected untouched.
                    LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> {
                        _detailsState.value = _detailsState.value.copy(showResult = false)
                    }

                    else -> Unit
                }
            }

        compositeDisposable.add(dispLifecycle)
    }
    /**
     * Builds a new list on every call because sendCommand appends a destination header to it. The
     * first header is always present; the session status, city and phone headers are added only
     * when they are not blank.
     */
    private fun getHeaders(): MutableList<StompHeader> {
        val list: MutableList<StompHeader> = ArrayList<StompHeader>()
        val sessionManager = SessionManager.getInstance()
        list.add(
            StompHeader(
                StringTable.decode(39609),
                StringTable.decode(39610)
            )
        )
        val statusText = sessionManager.statusText
        if (!statusText.isNullOrBlank()) {
            list.add(StompHeader(StringTable.decode(39611), sessionManager.statusText))
        }
        val city = sessionManager.city
        if (!city.isNullOrBlank()) {
            list.add(StompHeader(StringTable.decode(39612), sessionManager.city))
        }
        val phone = sessionManager.phone
        if (!phone.isNullOrBlank()) {
            list.add(StompHeader(StringTable.decode(39613), sessionManager.phone))
        }
        return list
    }

    private fun connect() {
        try {
            // This catch only handles failures thrown synchronously by connect. Failures that come
            // later arrive as lifecycle ERROR events.
            stompClient.connect(getHeaders())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            _connected.postValue(false)
        }
    }

    private fun disconnect() {
        try {
            stompClient.disconnect()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            _connected.postValue(false)
        }
    }

    private fun emit(value: NoInstanceBase) {
        _event.value = ConsumableEvent(value)
    }


    /**
     * Runs on every load that finds an active game in progress. Each reload therefore disposes the
     * old lifecycle and topic subscriptions, subscribes again and calls connect again on the same
     * client.
     */
    private fun joinGame(gameIdentifier: Long) {
        try {
            resetSubscriptions()
            addLifeCycleCallback()
            connect()
            subscribeTopic(SpinningGameTopic.getTopicPath(gameIdentifier))
        } catch (e: Exception) {
            ErrorLogger2.logError(e, StringTable.decode(39614))
            _connected.postValue(false)
        }
    }

    /**
     * Players whose nickName is null show their mobile number instead.
     */
    private fun Flow<GameDetails>.mapPlayersNickName(): Flow<GameDetails> = map { details ->
        details.copy(
            gamePlayers = details.gamePlayers?.map { player ->
                player.copy(nickName = player.nickName ?: player.mobileNumber)
            }
        )
    }

    /**
     * Works in two phases. First it parses the frame: only frames with the one matching command
     * and a non-null type become an event. Then it dispatches on that type. A parse failure posts
     * the error, marks the socket disconnected and yields null, so the dispatch phase does
     * nothing.
     */
    private fun processMessage(message: StompMessage) {
        val gameSocketEvent: GameSocketEvent? = try {
            // Any incoming frame counts as proof of a live connection, even one that is ignored
            // later.
            _connected.postValue(true)
            when (message.stompCommand) {
                StringTable.decode(39615) -> {
                    val gameSocketEvent1 =
                        JsonUtils.fromJson(message.payload,
                            GameSocketEvent::class.java)
                    if (gameSocketEvent1.type != null) {
                        gameSocketEvent1
                    } else {
                        null
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error.postValue(e)
            _connected.postValue(false)
            null
        }

        // This local TAG shadows the class field for the rest of the method.
        val TAG = StringTable.decode(39616)
        try {
            when (gameSocketEvent?.type) {
                GameEventType.PLAYER_STATUS_CHANGE -> {
                    Log.e(
                        TAG,
                        StringTable.decode(39617) + gameSocketEvent?.payload
                    )

                    val player =
                        JsonUtils.fromJson(gameSocketEvent?.payload.toString(),
                            ChangePlayerOnlineStatus::class.java)
                    // Another player's presence change flips only that player's isOnline flag.
                    player?.let { updatePlayerStatus(it.mobileNumber, it.status) }
                }

                GameEventType.PLAY_GAME -> {
                    Log.e(
                        TAG,
                        StringTable.decode(39618) + gameSocketEvent?.payload
                    )
                    val playGame =
                        JsonUtils.fromJson(gameSocketEvent?.payload.toString(),
                            OtherPlayGame::class.java)
                    // Another player's play event starts the animation with a fresh 12-second
                    // turn. Loaded turns instead subtract the time already elapsed.
                    playGame?.let { startPlayingGame(it.mobileNumber, it.slotId, 12) }
                }
                else -> Unit

            }
        } catch (e: Exception) {
            e.printStackTrace()
            error.postValue(e)
            _connected.postValue(false)
        }
    }



    /**
     * Disposes every tracked Rx subscription and swaps in a new container, so later additions are
     * not disposed on arrival.
     */
    private fun resetSubscriptions() {
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }


    /**
     * The send runs on the io scheduler, its callbacks come back on the main thread, and disposal
     * happens on a new thread.
     */
    protected fun applySchedulers(): CompletableTransformer {
        return CompletableTransformer { stream ->
            stream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * The destination travels as an extra header on top of the session headers. The disposable
     * joins the composite, so resetSubscriptions also drops any pending send.
     */
    private fun sendCommand(destination: String, payload: String) {
        val headers = getHeaders()
        headers.add(StompHeader(StringTable.decode(39619), destination))
        val message = StompMessage(StringTable.decode(39620), headers, payload)
        val completable: Completable = stompClient.send(message)
            .compose(applySchedulers())
        val disposable: Disposable =
            completable.subscribe({
                ErrorLogger2.logDebug(StringTable.decode(39622))
                _connected.postValue(true)
            }, { throwable: Throwable ->
                ErrorLogger2.logError(throwable, StringTable.decode(39625))
                _connected.postValue(false)
                error.postValue(throwable)
            })
        compositeDisposable.add(disposable)
    }


    private fun sendPlayGameAction(index: Long) {
        try {
            val playCommand = SpinningPlayCommand(index)
            val payload = JsonUtils.toJson2(playCommand)
            val destination: String = StringTable.decode(39627)
            // If toJson2 returns null, the !! throws. The catch below then logs the failure and
            // marks the socket disconnected.
            sendCommand(destination, payload!!)
        } catch (e: Exception) {
            ErrorLogger2.logException(e)
            _connected.postValue(false)
        }

    }

    /**
     * For a Boolean key, descending order puts true first, so the current user leads the list. The
     * sort is stable, so the other players keep their server order.
     */
    private fun Flow<GameDetails>.sortCurrentPlayerAtFirst(): Flow<GameDetails> = map { details ->
        details.copy(
            gamePlayers = details.gamePlayers?.sortedByDescending { it.isCurrentUser() }
        )
    }

    private val random = Random(System.currentTimeMillis())


    /**
     * Cancelling the previous job means only the newest load writes state. Two quick reloads
     * cannot interleave.
     */
    private var gameDetailsJob: Job? = null
    fun loadGameDetails(gameId: Long) {
        gameDetailsJob?.cancel()
        gameDetailsJob = spinningGameLibrary.loadGame(gameId)
            .onStart {
                _detailsState.value = _detailsState.value.copy(running = true)

            }.mapPlayersNickName().sortCurrentPlayerAtFirst()
            .onEach {
                // Every branch that does not set a mode leaves NOT_STARTED. That includes Expired,
                // Completed, NotStarted and Canceled.
                var mode = GameMode.NOT_STARTED
                when (it.status) {

                    GameStatus.Expired -> Unit

                    GameStatus.Completed -> {
                        emit(GameDetailsState(it))
                    }

                    GameStatus.Active -> {
                        // An empty player list also counts as all played. A null list compares
                        // unequal to true and falls through to the next check.
                        if (it.gamePlayers?.all { it.status == PlayerStatus.PLAYED } == true) {
                            mode = GameMode.GAME_ENDED
                            emit(GameDetailsState(it))
                        } else if (it.playingState != null) {
                            joinGame(gameId)
                            mode = GameMode.NOW_PLAYING
                        } else if (it.isCustomerGameOwner == true) {
                            joinGame(gameId)
                            mode = GameMode.WAITING_OTHERS_TO_PLAY
                        } else {
                            // If the current user is missing from the list, playerState is null.
                            // That takes the else branch and waits for the others.
                            val playerState =
                                it.gamePlayers?.firstOrNull { it.isCurrentUser() }?.status
                            when (playerState) {
                                PlayerStatus.DID_NOT_PLAYED -> {
                                    joinGame(gameId)
                                    mode = GameMode.CAN_PLAY
                                }

                                else -> {
                                    joinGame(gameId)
                                    mode = GameMode.WAITING_OTHERS_TO_PLAY
                                }
                            }
                        }
                    }

                    GameStatus.NotStarted -> emit(EmptyRoot.INSTANCE)
                    GameStatus.Canceled -> {
                        emit(GameDetailsState(it))
                    }

                    else -> Unit
                }
                // Written after the mode is chosen, and also for statuses that only emit an event.
                // The screen therefore always shows the loaded details.
                _detailsState.update { state ->
                    state.copy(running = false, details = it, mode = mode)
                }
                val playingState = it.playingState
                val playingNumber = playingState?.mobileNumber
                // Resumes a turn that is already running. For example, if it started 5 seconds
                // ago, time becomes 12 − 5 = 7. Because of abs, a start time in the future also
                // counts as elapsed. Nothing clamps the result, so a turn older than 12 seconds
                // passes a negative value.
                if (playingNumber != null) {
                    var time = 12
                    if (it.playingState?.playingStartTime != null) {
                        // Subtract the seconds already elapsed since the turn started
                        val start = DateHelper.parseDateEnglishUtc(
                            it.playingState?.playingStartTime!!
                        )
                        val current = DateHelper.currentDate()
                        time -= TimeUnit.MILLISECONDS.toSeconds(abs(current.time.minus(start.time)))
                            .toInt()
                    }
                    // Throws if playingState has no slot. The catch below then handles it like any
                    // load failure.
                    startPlayingGame(playingNumber, playingState?.slot!!, time)
                }
            }.catch {
                // Stops the spinner and stores the mapped error in wallet. flowOn makes the
                // loading and the onEach block, including the joinGame calls, run on
                // Dispatchers.IO.
                ErrorLogger2.logException(it)
                _detailsState.value =
                    _detailsState.value.copy(
                        running = false, wallet = StcErrorMapper.toErrorEvent(it)
                    )
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Disposes only the Rx subscriptions. Coroutines and the gameDetailsJob end with
     * viewModelScope.
     */
    override fun onCleared() {
        resetSubscriptions()
        super.onCleared()
    }

    fun onWheelStopped(round: RowItem?) {

    }

    fun getRandomAngle(): Float {
        // The upper bound is exclusive, so the angle falls between 1 and 359.
        return random.nextInt(1, 360).toFloat()
    }

    fun onPlayClicked(speed: Float, round: RowItem?) {
        // The analytics call is counted even when round is null and nothing is sent.
        AnalyticsTracker.instance.onEidyaGameboxSpinTheWheel()
        if (round == null) {
            return
        }
        val isConnected = stompClient.isConnected
        // While connected, the result stays hidden for 5 seconds after sending the play action.
        // Otherwise a reload runs, and for active games it reconnects through joinGame.
        if (isConnected) {
            viewModelScope.launch {
                _detailsState.value =
                    _detailsState.value.copy(showResult = false)
                sendPlayGameAction(round.id)
                delay(5000L)
                _detailsState.value =
                    _detailsState.value.copy(showResult = true)
            }
        } else {
            loadGameDetails(args.gameId)
        }
    }


    /**
     * Subscriptions are disposed before disconnecting, so the CLOSED lifecycle event is not
     * observed and connected is not updated by it.
     */
    fun disconnectSocket() {
        _detailsState.value = _detailsState.value.copy(
            showResult = false
        )
        resetSubscriptions()
        disconnect()
    }

    fun onResetWheel(round: RowItem?) {
        // Phone and ownership are read before the copy below clears player.
        val phone = _detailsState.value.player?.mobileNumber
        val isCurrentPlayer = _detailsState.value.player?.isCurrentUser() == true
        _detailsState.value = _detailsState.value.copy(
            details = _detailsState.value.details?.let {
                it.copy(
                    gamePlayers = _detailsState.value.details?.gamePlayers?.map { player ->
                        player.copy(isPlaying = false)
                    },
                )
            },
            hasWon = false, player = null, mode = GameMode.WAITING_OTHERS_TO_PLAY, speed = 0f
        )
        // Only the spinner's own device emits a result. finished is true when every other player
        // has already played, and also when there are no other players.
        if (isCurrentPlayer) {
            val isRemainingPlayerPlayed =
                _detailsState.value.details?.gamePlayers?.filter { it.mobileNumber != phone }
                    ?.all { it.status == PlayerStatus.PLAYED } == true
            emit(
                SpinningGameResult(
                    gameId = round?.topText ?: StringTable.decode(39635),
                    gameName = _detailsState.value.details?.ownerMobile
                        ?: StringTable.decode(
                        39636
                    ),
                    gameCode = _detailsState.value.details?.messageText
                        ?: StringTable.decode(
                        39636
                    ),
                    finished = isRemainingPlayerPlayed,
                    status = _detailsState.value.details?.status,
                    winner = _detailsState.value.details?.isCustomerGameOwner,
                    rewards = _detailsState.value.details?.gamePlayers?.map { player ->
                        if (player.mobileNumber == phone) player.copy(
                            earningAmount = round?.topText?.toDouble(),
                            status = PlayerStatus.PLAYED
                        ) else player
                    },
                    message = _detailsState.value.details?.name
                )
            )
        }
        // Reloads from the server, so the server's statuses replace the local reset.
        loadGameDetails(args.gameId)
    }

    /**
     * Maps a slot id to a stop angle. It builds rows from the game slots, assigns each its sector
     * range, looks up the angle for the slot and normalizes it. A slot that cannot be found yields
     * 0.
     */
    private fun startPlayingGame(mobileNumber: String, slot: Long, time: Int) {
        // copy() only copies the GameDetails shallowly; the slots list itself is shared.
        val slots = _detailsState.value.details?.copy()?.gameSlots ?: emptyList()
        val rows = buildSlots(slots, StringTable.decode(39628))
        val assignedRows = assignSectorRanges(rows)
        val destination =
            findSectorAngle(assignedRows) { it.id == slot } ?: 0f
        val boundedDestination = normalizeAngle(destination)
        val player =
            _detailsState.value.details?.gamePlayers?.firstOrNull { it.mobileNumber == mobileNumber }
                ?.copy(isPlaying = true)
        val destinationRow = assignedRows.firstOrNull { it.id == slot }
        // Animates only when the player is known and the angle is positive. Otherwise it shows the
        // result and marks the socket disconnected; a normalized angle of exactly 0 takes that
        // path too.
        if (player != null && boundedDestination > 0f) {
            // Only the named player gets isPlaying true. The remaining seconds are stored in
            // round, and the angle is stored in speed.
            _detailsState.update { state -> state.copy(
                details = state.details?.let {
                    it.copy(
                        gamePlayers = it.gamePlayers?.map { player ->
                            player.copy(
                                isPlaying = player.mobileNumber == mobileNumber,
                            )
                        },
                    )
                },
                hasWon = true,
                player = player,
                mode = GameMode.NOW_PLAYING,
                speed = boundedDestination,
                result = destinationRow,
                round = time,
                showResult = true
            ) }
        } else {
            _detailsState.update { it.copy(showResult = true) }
            _connected.postValue(false)
        }
    }

    private fun subscribeTopic(path: String) {
        val topicStream: Flowable<StompMessage> =
            stompClient.topic(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable =
            topicStream.subscribe({ message -> processMessage(message!!) },
                { throwable ->
                    error.postValue(throwable)
                    _connected.postValue(false)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Changes only the player whose number matches. If no details are loaded yet, it leaves the
     * state unchanged.
     */
    private fun updatePlayerStatus(mobileNumber: String, online: PlayerOnlineStatus) {
        _detailsState.update { state -> state.copy(
            details =
                state.details?.let { details ->
                    val gamePlayers =
                        details.gamePlayers?.map { player ->
                            when (player.mobileNumber) {
                                mobileNumber -> {
                                    player.copy(isOnline = online == PlayerOnlineStatus.ONLINE)
                                }

                                else -> player
                            }
                        }
                    details.copy(
                        gamePlayers = gamePlayers
                    )
                }
        ) }
    }


}
