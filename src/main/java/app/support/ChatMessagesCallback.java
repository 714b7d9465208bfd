/*
 * Retrofit callback for a chat-messages request that reports to a ChatPresenter under the given
 * ResultCallback tag. On success it writes two body fields into the SessionManager singleton, maps
 * the messages to chat events and delivers them. On an error status it gives the presenter a
 * handler that refreshes the chat, and on transport failure it forwards the throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ChatMessage;
import io.swagger.client.model.ChatMessagesResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMessagesCallback implements Callback {
    final ChatPresenter presenter;
    final ResultCallback tag;

    ChatMessagesCallback(ChatPresenter presenter, ResultCallback tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    private Object onErrorHandled(ResultCallback tag, Object originalError) {
        presenter.refreshChat(tag);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        presenter.deliverFailure(tag, throwable);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            final ChatMessagesResponse chatMessagesResponse = (ChatMessagesResponse) response.body();
            // Next-position goes in as the pending count and chat-ended as the promo flag, both
            // before deliverSuccess, so SessionManager is already updated when the presenter
            // receives the events.
            SessionManager.getInstance().setPendingCount(((ChatMessagesResponse) response.body()).getNextPosition());
            SessionManager.getInstance().setPromoEnabled(((ChatMessagesResponse) response.body()).getChatEnded());
            final List<ChatMessage> chatMessageList = chatMessagesResponse.getMessages();
            final List chatEventList = ChatEventMapper.INSTANCE.mapToChatEvents(chatMessageList);
            presenter.deliverSuccess(this.tag, chatEventList);
        } else {
            final ResultCallback callbackTag = tag;
            final ChatMessagesCallback callbackInstance = ChatMessagesCallback.this;
            // The handler ignores the error value and always returns null; its only effect is
            // refreshChat with the tag captured here.
            final Function<Object, Object> onError = originalError -> callbackInstance.onErrorHandled(callbackTag, originalError);
            presenter.handleResponseError(tag, response, onError);
        }
    }
}
