/*
 * Runs the support chat screen. It binds the chat view, passes the view's user actions to
 * SupportChatViewModel and redraws itself from that model's LiveData. On view creation it sets up
 * the window and toolbar, clears the support notification and attaches itself as the chat
 * listener. It then starts observing, calls init and asks to start a chat, in that order.
 * hasActiveChat switches the screen between active and idle: it sets chat visibility, the title
 * and what the navigation button does. The activeChat observer, the exit event and the start
 * callbacks all call it.
 */
package sa.com.brasafen.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.common.util.CollectionUtils
import app.support.ChatEventListener
import app.support.LayoutIds
import app.support.NotificationHelper
import app.support.StringIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentChatSupportBinding

class SupportChatFragment : Hilt_SupportChatFragment(), ChatEventListener {

    internal val viewModel: SupportChatViewModel by viewModels()

    /**
     * Assigned in onCreateView by binding the view that the superclass inflates from
     * getLayoutResId.
     */
    private var binding: FragmentChatSupportBinding by newFragmentHelper()

    override fun getLayoutResId(): Int = LayoutIds.fragment_chat_support

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onAddLocalUserMessage(messages: MutableList<Any?>) {
        viewModel.onAddUserLocalMessage(messages)
    }

    override fun onChatStartClicked() {
        viewModel.onChatStartClicked {
            // The start callback may arrive after the fragment has stopped, so the UI switches to
            // the active state only while the fragment is at least STARTED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                hasActiveChat(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChatSupportBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )

        return binding.root
    }

    override fun onSendMessageClicked(message: String?) {
        viewModel.onSendMessage(message)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Resize mode shrinks the window when the keyboard opens, which keeps the chat input
        // visible.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setTitle(StringIds.chat_title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        NotificationHelper.cancelNotification(requireContext())

        binding.chatView.setChatListener(this)

        observeViewModel()

        // init starts polling only when a chat is already active. The start request after it runs
        // in every case.
        viewModel.init()

        viewModel.onChatStartClicked {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                hasActiveChat(true)
            }
        }
    }

    private fun hasActiveChat(hasActiveChat: Boolean) {
        binding.chatView.setChatVisible(hasActiveChat)
        // During an active chat, the navigation button ends the session through the view model
        // before popping the back stack. Otherwise it only pops the back stack.
        if (hasActiveChat) {
            setNavigationButtonClickListener {
                hideKeyboard()
                viewModel.onChatExitClicked {
                    navController.popBackStack()
                }
            }
            setTitle(StringIds.active_chat_title)
        } else {
            setNavigationButtonClickListener {
                hideKeyboard()
                navController.popBackStack()
            }
            setTitle(StringIds.chat_title)
        }
    }

    private fun observeViewModel() {
        viewModel.activeChat.observe(viewLifecycleOwner, ::hasActiveChat)

        viewModel.exitChatLiveEvent.observe(viewLifecycleOwner) { exitChat ->
            if (exitChat) {
                // The flag is set back to false first, so an observer that attaches again later
                // does not clear the chat a second time.
                viewModel.exitChatLiveEvent.value = false
                binding.chatView.clearMessages()
                hasActiveChat(false)
            }
        }

        viewModel.chatEventsLiveData.observe(viewLifecycleOwner) { messages ->
            if (!CollectionUtils.isEmpty(messages)) {
                // The first non-empty batch of chat events ends the progress indicator.
                showProgress(false)
                binding.chatView.appendAndScroll(messages)
            }
        }

        viewModel.chatPollLiveData.observe(viewLifecycleOwner) { messages ->
            if (!CollectionUtils.isEmpty(messages)) {
                // Polled messages are appended without scrolling, unlike the chat events above.
                binding.chatView.appendMessages(messages)
            }
        }

        viewModel.sendMessageErrorLiveEvent.observe(viewLifecycleOwner) { showError ->
            if (showError) {
                // The error flag is reset so it is handled once, and enableSend lets the user try
                // the send again.
                viewModel.sendMessageErrorLiveEvent.value = false
                binding.chatView.enableSend()
            }
        }

        viewModel.messageSentLiveEvent.observe(viewLifecycleOwner) { messageSent ->
            if (messageSent) {
                // The input is cleared only after the view model reports that the message went
                // out.
                binding.chatView.resetInput()
                viewModel.messageSentLiveEvent.value = false
            }
        }
    }
}
