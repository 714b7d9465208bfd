/*
 * Handles one support-chat poll result. On success it polls, refreshes the list, and schedules the
 * next poll using the suggested wait; otherwise it posts an error.
 */
package app.support

import io.swagger.client.model.Chat
import sa.com.brasafen.ui.support.SupportChatViewModel

class SupportChatPollObserver(private val model: SupportChatViewModel,
                              private val recyclerViewUpdater: () -> Unit) : ResultCallback() {

    override fun onResult(result: Payload) {
        if (result.isValueSet && result.value != null) {
            model.poll()
            recyclerViewUpdater.invoke()
            model.pollWait = (result.value as Chat).pollWaitSuggestion
            model.registerChatPoll(model.pollWait)
        }else  {
            // A result without a name gets a StringTable fallback message.
            model.error.postValue(Throwable(result.name?:StringTable.decode(71096)))
            model.loading.postValue(false)
        }

    }

}
