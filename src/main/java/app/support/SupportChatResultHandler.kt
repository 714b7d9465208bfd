/*
 * Applies the result of a support chat request to the chat view model, on success or failure.
 */
package app.support

import io.swagger.client.model.ChatEvent
import sa.com.brasafen.ui.support.SupportChatViewModel

class SupportChatResultHandler(private val viewModel: SupportChatViewModel) :
    ResultCallback() {

    override fun onResult(result: Payload) {
        // Success needs a set, non-null value, cast to a ChatEvent list; the converted items are
        // appended to the provider, posted, and the latest message event raised.
        if (result.isValueSet && result.value != null) {
            @Suppress("UNCHECKED_CAST")
            val chatObjectList = viewModel.createChatObjectList(result.value as MutableList<ChatEvent>)

            viewModel.chatEventProvider.items.addAll(chatObjectList)
            viewModel.chatPollLiveData.postValue(chatObjectList)
            viewModel.messageSentLiveEvent.postValue(true)
            viewModel.postLatestChatMessageEvent()
        } else {
            // The error message is result.name when present, otherwise a fixed fallback text.
            viewModel.error.postValue(Throwable(result.name ?: StringTable.decode(28349)))
            viewModel.sendMessageErrorLiveEvent.value = true
        }
    }
}
