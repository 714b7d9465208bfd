/*
 * Handles one chat poll result. A non-empty event list is converted to chat objects, published,
 * appended to the provider's items and followed by a latest-message event.
 */
package app.support

import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.ChatEvent

import sa.com.brasafen.ui.support.SupportChatViewModel

class ChatPollCallback(private val viewModel: SupportChatViewModel) : ResultCallback() {
    override fun onResult(payload: Payload) {
        // Flags reset before any branch, so even failed or empty polls allow the next poll.
        viewModel.loading.postValue(false)
        viewModel.pollCallInProgress = false
        if (payload.isValueSet) {
            if (!CollectionUtils.isEmpty(payload.value as Collection<*>?)) {
                payload.value?.let {
                    @Suppress("UNCHECKED_CAST")
                    val chatPollResponseList = viewModel.createChatObjectList(it as MutableList<ChatEvent>)
                    viewModel.chatPollLiveData.postValue(chatPollResponseList)
                    viewModel.chatEventProvider.items.addAll(chatPollResponseList)
                    viewModel.postLatestChatMessageEvent()
                }
            }
        } else if (payload.code == 5010) {
            viewModel.endSession()
        }
    }
}
