/*
 * Runs one STOMP game session through the shared client in StompClientHolder and exposes its state
 * as LiveData. joinGame must come first: it drops old subscriptions, listens for connection
 * lifecycle events, subscribes to the game topic and then connects. Incoming topic messages go
 * through processMessage into notification. catchMoneyFromReceiver and sendMoneyFromCreator build
 * a destination and body and hand them to sendCommand. Every subscription and send shares one
 * CompositeDisposable, which resetSubscriptions replaces and onCleared disposes after
 * disconnecting.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.support.JsonUtils
import app.support.SessionManager
import app.support.StompClientHolder
import app.support.StringTable
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.EidyaCollectGameNotification
import io.swagger.client.model.TileCollect
import sa.com.brasafen.core.presentation.BaseViewModel
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * View model for lobby
 */
class EidyaGameLobbyViewModel() : BaseViewModel() {

    private val TAG = StringTable.decode(210)
    /**
     * Held in a var because a disposed CompositeDisposable immediately disposes anything added
     * later, so resetSubscriptions must swap in a fresh one.
     */
    private var compositeDisposable = CompositeDisposable()


    private val _connectStatus = MutableLiveData<Any>()
    private val connectStatus: LiveData<Any> = _connectStatus

    /**
     * Set true on an OPENED event, any received message or a successful send. Set false on close,
     * error, heartbeat failure, a failed send or a synchronous exception.
     */
    private val _connected = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean> = _connected

    private val _notification = MutableLiveData<EidyaCollectGameNotification>()
    val notification: LiveData<EidyaCollectGameNotification> = _notification


    private val _listOfTile = MutableLiveData<Any>()
    val listOfTile: LiveData<Any> = _listOfTile
    /**
     * Connects the STOMP client using the session headers
     */
    private fun connect() {
        // Only exceptions thrown synchronously are handled here; the asynchronous outcome of the
        // connection arrives through the lifecycle subscription.
        try {
            StompClientHolder.stompClient.connect(headers)
        } catch (e: Exception) {
            e.printStackTrace()
            _connected.postValue(false)
        }
    }

    /**
     * The main header that needs to be added to all commands including connection. Auth header is part of it.
     * @return headers
     */
    private val headers: MutableList<StompHeader>
        get() {
            // A new list is built on every access, so sendCommand can append to it without
            // affecting other callers. With a null or empty token, the list is empty and no auth
            // header is sent.
            val result: MutableList<StompHeader> = ArrayList()
            val token = SessionManager.getInstance().profileToken
            if (!TextUtils.isEmpty(token)) {
                result.add(StompHeader(StringTable.decode(216), StringTable.decode(215) + token))
            }
            return result
        }

    private fun processMessage(message: StompMessage) {
        try {
            // Any received frame shows the link is alive, so connected is updated before the
            // command check.
            _connected.postValue(true)
            // Only frames with this command are parsed into a notification; others are dropped. A
            // parse failure goes to error.
            if (message.stompCommand == StringTable.decode(217)) {
                val msg = JsonUtils.fromJson<EidyaCollectGameNotification>(message.payload, EidyaCollectGameNotification::class.java)
                _notification.postValue(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            error.postValue(e)
        }
    }

    private fun resetSubscriptions() {
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Add lifecycle methods to handle connectivity. This will generate connected and disconnected events only
     */
    fun addLifeCycleCallback() {

        // Events are delivered on the main thread; the resulting disposable joins the shared
        // container so the next reset stops it.
        val d = StompClientHolder.stompClient?.lifecycle()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { lifecycleEvent ->
                    when (lifecycleEvent.type) {
                        LifecycleEvent.Type.OPENED -> {
                            _connected.postValue(true)
                        }
                        LifecycleEvent.Type.CLOSED -> {
                            _connected.postValue(false)
                        }
                        LifecycleEvent.Type.ERROR -> {
                            _connected.postValue(false)
                        }
                        LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> {
                            _connected.postValue(false)
                        }
                    }
                }
        // A null client yields no disposable, and then nothing is added.
        d?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Applies the IO and main thread schedulers to a completable
     * @return a transformed completable
     */
    protected fun applySchedulers(): CompletableTransformer {
        // Work runs on the io scheduler, results arrive on the main thread, and unsubscription
        // happens on a new thread.
        return CompletableTransformer { upstream: Completable ->
            upstream.unsubscribeOn(Schedulers.newThread())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun catchMoneyFromReceiver(tileId: String?, gameId: String, latitude: Float, longitude: Float) {

        // A null tileId sends nothing. Coordinates travel as strings, for example 24.5f becomes
        // "24.5", and the destination wraps gameId between two fixed parts.
        tileId?.let {
            var catchMoneyRequestDto = TileCollect(tileId, latitude.toString(), longitude.toString())
            val dest: String = StringTable.decode(232) + gameId + StringTable.decode(233)
            val msg = JsonUtils.toJson(catchMoneyRequestDto)
            sendCommand(dest, msg)
        }


    }



    fun sendMoneyFromCreator(amount: String) {
        try {

            // The amount goes into the destination path; the body is a fixed string.
            val dest: String = StringTable.decode(242) + amount + StringTable.decode(243)

            val msg = StringTable.decode(244).toString()

            sendCommand(dest, msg)
        } catch (e: Exception) {
            // This catches only synchronous failures; send errors that occur later are handled in
            // sendCommand's error callback.
            e.printStackTrace()
            _connected.postValue(false)
        }
    }


    /**
     * Allow disconnect from stream
     */
    fun disconnect() {
        try {
            // Failures are only logged; connected is not changed here.
            StompClientHolder.stompClient.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        // disconnect and reset subscriptions
        disconnect()
        // The client is disconnected before the subscriptions are disposed.
        resetSubscriptions()
        super.onCleared()
    }

    /**
     * Resets subscriptions, subscribes to the game's topic and connects
     * @param gameId game to join
     */
    fun joinGame(gameId: String) {
        try {
            // Subscriptions are reset before new ones are added, so listeners from an earlier join
            // stop. The lifecycle and topic listeners are in place before connect() runs.
            resetSubscriptions()
            addLifeCycleCallback()
            subscribeTopic(StringTable.decode(236) + gameId)
            connect()
        } catch (e: Exception) {
            e.printStackTrace()
            // we can't connect
            _connected.postValue(false)
        }
    }

    /**
     * Generic method to send commands based on known destination. This allows us to streamline send calls
     * @param dest known destination
     * @param msg json message to send
     */
     fun sendCommand(dest: String, msg: String) {
        // The destination header is appended to a fresh copy of the auth headers, and the message
        // uses a fixed command string.
        val sendHeaders = headers
        sendHeaders.add(StompHeader(StringTable.decode(239), dest))
        val compiledMessage = StompMessage(StringTable.decode(240), sendHeaders, msg)
        // The send is tracked in the shared container, so a reset or onCleared cancels a send
        // still pending.
        compositeDisposable.add(
                StompClientHolder.stompClient
                        .send(compiledMessage)
                        .compose(applySchedulers())
                        .subscribe({
                            Log.d(TAG, StringTable.decode(220))
                            _connected.postValue(true)
                        }) { t: Throwable ->
                            Log.e(TAG, StringTable.decode(223), t)
                            _connected.postValue(false)
                            error.postValue(t)
                        })
    }

    /**
     * @param topic to subscribe to
     */
    fun subscribeTopic(topic: String) {
        // The topic subscription uses the same auth headers. Every payload is logged and then
        // handed to processMessage.
        val d = StompClientHolder.stompClient.topic(topic, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { stompMessage: StompMessage ->
                            val message = stompMessage.payload
                            Log.d(TAG, StringTable.decode(226) + message)
                            processMessage(stompMessage)
                        }
                ) { e: Throwable? ->
                    Log.e(TAG, StringTable.decode(229), e)
                    // Stream errors reach error but leave connected unchanged.
                    error.postValue(e)
                }
        compositeDisposable.add(d)
    }



}
