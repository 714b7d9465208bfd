/*
 * Holds the support chat state and asks ChatPresenter to start, poll, send to and leave a chat.
 * Whether a chat is active is read on every check from the pin code flag in CustomerStore. Results
 * come back through callback objects that are given this model, and they reach the fragment
 * through the LiveData fields. Polling begins only when init runs. endSession clears the history
 * and the LiveData, then disposes the subscriptions.
 */
package sa.com.brasafen.ui.support

import androidx.lifecycle.MutableLiveData
import app.support.ChatPollCallback
import app.support.ChatPresenter
import app.support.CustomerStore
import app.support.InboxMessage
import app.support.ItemListHolder
import app.support.NamedValue
import app.support.SelectableItem
import app.support.SingleEventLiveData
import app.support.SupportChatPollObserver
import app.support.SupportChatPoller
import app.support.SupportChatResultHandler
import io.reactivex.rxjava3.core.Observable
import io.swagger.client.model.ChatEvent
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.BaseViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The items list of chatEventProvider holds the message history: local user messages are added to
 * it, endSession clears it, and its lastLabel becomes the sticky latest-message event.
 */
class SupportChatViewModel @Inject constructor(@JvmField val chatEventProvider: ItemListHolder) :
    BaseViewModel() {
    /**
     * Poll interval in milliseconds. init passes it to registerChatPoll, so a change has effect
     * only if made before init.
     */
    var pollWait = 3000L

    /**
     * Set to true in poll just before each refresh request; while it stays true, poll sends no new
     * request.
     */
    var pollCallInProgress = false

    val activeChat: MutableLiveData<Boolean> = MutableLiveData()

    val chatPollLiveData: MutableLiveData<List<InboxMessage>> = MutableLiveData(null)

    @Suppress("UNCHECKED_CAST")
    val chatEventsLiveData: MutableLiveData<List<InboxMessage>> = MutableLiveData(chatEventProvider.items as List<InboxMessage>)

    val exitChatLiveEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()

    val sendMessageErrorLiveEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()

    val messageSentLiveEvent: SingleEventLiveData<Boolean> = SingleEventLiveData()

    init {
        // postValue sets the starting state from any thread, and observers receive it on the main
        // thread.
        activeChat.postValue(hasActiveChat())
    }

    /**
     * Converts server ChatEvents to InboxMessages one for one and in the same order. Each option's
     * title becomes a label and its key becomes a hint.
     */
    fun createChatObjectList(chatMessages: MutableList<ChatEvent>): MutableList<InboxMessage> {
        val processedInboxMessageList = mutableListOf<InboxMessage>()

        for (chatEvent in chatMessages) {
            val contactName = chatEvent.displayName
            val timeStamp = chatEvent.timestamp
            val selectableItems = mutableListOf<SelectableItem>()

            for (options in chatEvent.options) {
                selectableItems += SelectableItem(
                    label = options.title,
                    hint = options.key
                )
            }

            val title = chatEvent.title
            val text = chatEvent.text
            // Null or empty action and type values become null. Any other value is looked up by
            // name with valueOf, so it must match a constant name exactly.
            val action = if (chatEvent.action?.value.isNullOrEmpty()) {
                null
            } else {
                Action.valueOf(chatEvent.action?.value!!)
            }
            val from = if (chatEvent.type?.value.isNullOrEmpty()) {
                null
            } else {
                FromTypeEnum.valueOf(chatEvent.type?.value!!)
            }
            val inboxMessage = InboxMessage(
                contactName,
                timeStamp,
                selectableItems,
                action,
                text,
                from,
                title
            )
            processedInboxMessageList += inboxMessage
        }
        return processedInboxMessageList
    }

    private fun hasActiveChat(): Boolean {
        return CustomerStore.getInstance().hasPinCode()
    }

    fun poll() {
        // A refresh is sent only when a chat is active, promo is off and no refresh is still
        // pending. For example, a timer tick that arrives while a refresh is pending does nothing.
        if (hasActiveChat() && !CustomerStore.getInstance().promoEnabled && !pollCallInProgress) {
            pollCallInProgress = true
            ChatPresenter.getInstance().refreshChat(ChatPollCallback(viewModel = this))
        }
    }

    fun postLatestChatMessageEvent() {
        // Removing the old sticky NamedValue first means subscribers that register later receive
        // only the newest message label.
        EventBus.getDefault().removeStickyEvent(NamedValue::class.java)
        val latestMessage = chatEventProvider.lastLabel
        EventBus.getDefault().postSticky(NamedValue(latestMessage))
    }

    fun registerChatPoll(pollWait: Long) {
        // interval first emits after pollWait and then every pollWait ms, so with the default
        // value polls come at 3 s, 6 s, 9 s and so on. Keeping the subscription in disposables
        // lets endSession stop it.
        disposables.add(
            Observable.interval(pollWait, TimeUnit.MILLISECONDS)
                .subscribe(SupportChatPoller(viewModel = this))
        )
    }

    /**
     * Ends an active support-chat session
     */
    fun endSession() {
        if (hasActiveChat()) {
            ChatPresenter.getInstance().exitChat()
            // The latest label is posted before the items are cleared, because clearing them first
            // would lose it.
            postLatestChatMessageEvent()
            chatEventProvider.items.clear()
            chatPollLiveData.value = null
            chatEventsLiveData.value = null
            // This event makes the fragment clear its chat view and go back to the idle state.
            exitChatLiveEvent.postValue(true)
            disposables.dispose()
        }
    }

    fun init() {
        if (hasActiveChat()) {
            registerChatPoll(pollWait)
        }
    }

    fun onAddUserLocalMessage(messages: List<Any?>) {
        chatEventProvider.items.addAll(messages)
    }

    fun onChatExitClicked(action: () -> Unit) {
        if (hasActiveChat()) {
            endSession()
        }
        // The action runs whether or not a session was active, so the user can always leave.
        action()
    }

    fun onChatStartClicked(action: () -> Unit) {
        // Loading is turned on before the request. The fragment turns progress off when a
        // non-empty batch of chat events arrives.
        loading.postValue(true)
        ChatPresenter.getInstance().startChat(SupportChatPollObserver(model = this, action))
    }

    fun onSendMessage(msg: String?) {
        ChatPresenter.getInstance().sendMessage(msg, SupportChatResultHandler(viewModel = this))
    }
}
