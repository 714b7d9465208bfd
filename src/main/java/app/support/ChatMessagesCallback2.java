package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ChatMessage;
import io.swagger.client.model.ChatMessagesResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMessagesCallback2 implements Callback<ChatMessagesResponse> {
    final ChatPresenter request;
    final ResultCallback onSuccess;
    final String onError;

    /**
     * onError holds the message passed in by the caller, which is sent again when a retry is made.
     */
    ChatMessagesCallback2(ChatPresenter chatRepository, ResultCallback iChatResponse, String lang) {
        this.request = chatRepository;
        this.onSuccess = iChatResponse;
        this.onError = lang;
    }

    // Requests the messages again with the original arguments.
    private Object dispatchRetry(String lang, ResultCallback callback, Object result) {
        this.request.sendMessage(lang, callback);
        return null;
    }

    @Override
    public void onFailure(Call<ChatMessagesResponse> call, Throwable t) {
        this.request.deliverFailure(this.onSuccess, t);
    }

    @Override
    public void onResponse(Call<ChatMessagesResponse> call, Response<ChatMessagesResponse> response) {
        if (response.isSuccessful()) {
            ChatMessagesResponse chatResponse = response.body();
            // Session values are updated before the mapped chat events are delivered.
            SessionManager.getInstance().setPendingCount(response.body().getNextPosition());
            SessionManager.getInstance().setPromoEnabled(Boolean.valueOf(response.body().getChatEnded()));
            List<ChatMessage> chatMessages = chatResponse.getMessages();
            List chatEvents = ChatEventMapper.INSTANCE.mapToChatEvents(chatMessages);
            this.request.deliverSuccess(this.onSuccess, chatEvents);
            return;
        }
        String lang = this.onError;
        ResultCallback callback = this.onSuccess;
        // The retry sends the same message with the same callback. Its argument is ignored and it
        // returns null.
        Function function = result -> dispatchRetry(lang, callback, result);
        this.request.handleResponseError(this.onSuccess, response, function);
    }
}
