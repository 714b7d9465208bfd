package app.support

import sa.com.brasafen.ui.support.SupportChatViewModel

/**
 * Only a successful response with non-null data updates the chat. Any other response posts an
 * error and flags the send as failed.
 */
class SupportChatResultHandler(private val viewModel: SupportChatViewModel) :
    ResultCallback() {

    override fun onResult(result: Payload) {
        if (result.isSuccess && result.data != null) {
            val chatObjectList = viewModel.createChatObjectList(result.data)

            viewModel.chatEventProvider.events.addAll(chatObjectList)
            viewModel.chatPollLiveData.postValue(chatObjectList)
            viewModel.messageSentLiveEvent.postValue(true)
            viewModel.postLatestChatMessageEvent()
        } else {
            viewModel.error.postValue(Throwable(result.message ?: StringTable.decode(28349)))
            viewModel.sendMessageErrorLiveEvent.value = true
        }
    }
}
