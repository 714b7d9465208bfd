/*
 * Shows a chat as a RecyclerView over an in-memory message list, with a text field and a send
 * button beneath it. Incoming batches go through appendMessages, which also decides whether the
 * input row stays shown. Sending appends the typed text locally as a Client message and reports it
 * to the ChatEventListener. The send button then stays dimmed and unclickable until enableSend,
 * resetInput or clearMessages runs. Adapter callbacks arrive through ResultListener and are
 * forwarded to the same listener.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.util.CollectionUtils

import sa.com.brasafen.databinding.ViewChatSupportBinding
import sa.com.brasafen.ui.support.FromTypeEnum

class ChatSupportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), ResultListener {
    private val binding: ViewChatSupportBinding =
        ViewChatSupportBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Backing list shared with the adapter. Each change is followed by a notify call, so the
     * adapter's view of the list stays in step.
     */
    private val messages = mutableListOf<InboxMessage>()

    private var adapter: SectionItemAdapter? = null

    private var chatListener: ChatEventListener? = null

    init {
        bindSendButton()
        setupChat()
    }

    fun setChatListener(listener: ChatEventListener?) {
        this.chatListener = listener
    }

    /**
     * The adapter reports a result here because setupChat passes this view as its listener. The
     * result is sent on just like a typed message.
     */
    override fun onResult(msg: String) {
        chatListener?.onSendMessageClicked(msg)
    }

    override fun onCancel() {
        chatListener?.onChatStartClicked()
    }

    fun appendMessages(newMessages: List<InboxMessage>) {
        // The size is captured before addAll so that the inserted range is correct. For example,
        // with 3 existing and 2 new messages, start is 3 and the count is 2.
        val start = messages.size
        messages.addAll(newMessages)
        if (newMessages.isNotEmpty()) {
            binding.chatRecyclerView.visibility = View.VISIBLE
            adapter?.notifyItemRangeInserted(start, newMessages.size)

            val lastMessage = messages.last()

            // A promo session always hides input. An Agent message whose title equals aHf.a(71019)
            // also hides it, and any other non-Client last message shows it. A Client last message
            // leaves input as it was.
            when {
                SessionManager.getInstance().promoEnabled ->
                    setInputVisible(false)
                lastMessage.fromType != FromTypeEnum.Client -> {
                    if (
                        lastMessage.fromType == FromTypeEnum.Agent &&
                        lastMessage.title == aHf.a(71019)
                    ) {
                        setInputVisible(false)
                    } else {
                        setInputVisible(true)
                    }
                }
            }
            scrollToLatest()
        }
    }

    fun appendAndScroll(newMessages: List<InboxMessage>) {
        val start = messages.size
        messages.addAll(newMessages)
        // Unlike appendMessages, this method runs with no empty check and does not touch the
        // list's visibility.
        adapter?.notifyItemRangeInserted(start, newMessages.size)
        binding.chatRecyclerView.smoothScrollToPosition(messages.lastIndex)
        scrollToLatest()
    }

    fun setInputVisible(isVisible: Boolean) {
        // The keyboard is dismissed before the field loses focusability, and it is shown again
        // only after the field has been made focusable.
        if (!isVisible) {
            KeyboardHelper.hideKeyboard(context, binding.editTextMessage)
        }
        binding.inputContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.editTextMessage.isFocusable = isVisible
        binding.editTextMessage.isFocusableInTouchMode = isVisible
        binding.editTextMessage.isLongClickable = isVisible
        if (isVisible) {
            KeyboardHelper.showKeyboard(context, binding.editTextMessage)
        }
    }

    fun setChatVisible(show: Boolean) {
        // The list is hidden first. With show true it reappears only if messages exist, so an
        // empty chat stays GONE. With show false it is made visible again after the adapter
        // collapses.
        binding.chatRecyclerView.visibility = View.GONE
        adapter?.setExpanded(show)

        if (show) {
            scrollToLatest()
            if (messages.isNotEmpty()) {
                binding.chatRecyclerView.visibility = View.VISIBLE
            }
        } else {
            binding.chatRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Undoes the dimming and disabling applied by the send click.
     */
    fun enableSend() {
        binding.imageViewSend.alpha = 1.0f
        binding.imageViewSend.isClickable = true
    }

    fun clearMessages() {
        messages.clear()
        // A full refresh is used because the whole list was emptied rather than a range removed.
        adapter?.notifyDataSetChanged()
        binding.editTextMessage.setText(null)
        enableSend()
    }

    fun resetInput() {
        binding.editTextMessage.setText(null)
        enableSend()
    }

    private fun scrollToLatest() {
        // Returns early when there is no adapter. A scroll happens only when at least two messages
        // exist: with one message, lastIndex is 0 and nothing scrolls.
        val total = adapter?.itemCount ?: return
        if (messages.lastIndex > 0) {
            binding.chatRecyclerView.smoothScrollToPosition(total - 1)
        }
    }

    private fun bindSendButton() {
        binding.imageViewSend.setOnClickListener {
            // Sending requires a listener and non-empty text. Otherwise the click does nothing.
            if (chatListener != null && !TextUtils.isEmpty(binding.editTextMessage.text.toString())) {
                chatListener?.onSendMessageClicked(binding.editTextMessage.text.toString())
                binding.imageViewSend.alpha = 0.5f
                binding.imageViewSend.isClickable = false
                // The message is added to this view's list at once. A separate list holding an
                // equal message is then handed to the listener through onAddLocalUserMessage.
                appendAndScroll(
                    listOf(
                        InboxMessage(
                            subtitle = binding.editTextMessage.text.toString(),
                            fromType = FromTypeEnum.Client,
                        ),
                    ),
                )
                chatListener?.onAddLocalUserMessage(
                    listOf(
                        InboxMessage(
                            subtitle = binding.editTextMessage.text.toString(),
                            fromType = FromTypeEnum.Client,
                        ),
                    ),
                )
                // The field is cleared last because its text is read three times above.
                binding.editTextMessage.setText(null)
            }
        }
    }

    private fun setupChat() {
        adapter = SectionItemAdapter(messages, aHf.a(71011), this)
        binding.chatRecyclerView.adapter = adapter
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(context)
        if (!CollectionUtils.isEmpty(messages)) {
            scrollToLatest()
        }

        // The view scrolls again after every layout change, for example when the list's height
        // changes, so the newest message stays in view.
        binding.chatRecyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scrollToLatest()
        }
    }
}
