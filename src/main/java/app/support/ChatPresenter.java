/*
 * Sends chat requests to the prepaid service to refresh messages, send a message, start a chat and
 * exit one. Refresh, send and exit fill their request bodies from the shared SessionManager at
 * call time, so the session must be populated before they run. Exiting also clears those session
 * fields. Every request is enqueued asynchronously, and its result goes to a dedicated callback
 * object.
 */
package app.support;

import io.swagger.client.model.ChatMessagesResponse;
import io.swagger.client.model.ExitChatResponse;
import io.swagger.client.model.StartChatResponse;
import io.swagger.client.models.ExitChatRequestBody;
import io.swagger.client.models.RefreshChatRequestBody;
import io.swagger.client.models.SendMessageChatRequestBody;
import io.swagger.client.models.StartChatRequestBody;

import retrofit2.Call;

public class ChatPresenter extends BaseApiRepository {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static ChatPresenter getInstance;

    private ChatPresenter() {
    }

    public static ChatPresenter getInstance() {

        if (getInstance == null) {
            getInstance = new ChatPresenter();
        }

        return getInstance;
    }

    /**
     * Read from StringTable when the instance is built, and sent as the only field of the start
     * request.
     */
    private String chatEndpoint = StringTable.get(75156);

    public void refreshChat(ResultCallback listener) {
        Call<ChatMessagesResponse> call = ApiClientManager.getInstance().getPrepaidService().refreshChat(new RefreshChatRequestBody(SessionManager.getInstance().getPinCode(), SessionManager.getInstance().getThemeOptions(), SessionManager.getInstance().getEmail(), SessionManager.getInstance().getLang(), SessionManager.getInstance().getPendingCount()));
        call.enqueue(new ChatMessagesCallback(this, listener));

    }

    public void sendMessage(String msg, ResultCallback callback) {

        // Besides the session fields and the text, the body carries one fixed StringTable value;
        // the text is also handed to the callback.
        Call<ChatMessagesResponse> call = ApiClientManager.getInstance().getPrepaidService().sendMessage(new SendMessageChatRequestBody(SessionManager.getInstance().getPinCode(), SessionManager.getInstance().getThemeOptions(), SessionManager.getInstance().getEmail(), SessionManager.getInstance().getLang(), msg, StringTable.get(75157), SessionManager.getInstance().getPendingCount()));

        call.enqueue(new ChatMessagesCallback2(this, callback, msg));
    }

    public void startChat(ResultCallback listener) {
        Call<StartChatResponse> call = ApiClientManager.getInstance().getPrepaidService().startChat(new StartChatRequestBody(chatEndpoint));
        call.enqueue(new StartChatCallback(this, listener));

    }

    public void exitChat() {


        // The request is built before the session is cleared below, so it still carries the pin
        // code, theme options, email and language; reversing the order would send nulls.
        Call<ExitChatResponse> call = ApiClientManager.getInstance().getPrepaidService().exitChat(new ExitChatRequestBody(SessionManager.getInstance().getPinCode(),
                SessionManager.getInstance().getThemeOptions(), SessionManager.getInstance().getEmail(), SessionManager.getInstance().getLang()));

        SessionManager.getInstance().setEmail(null);
        SessionManager.getInstance().setLang(null);
        SessionManager.getInstance().setThemeOptions((String) null);
        SessionManager.getInstance().setPinCode(null);
        SessionManager.getInstance().setPromoEnabled((Boolean) null);

        call.enqueue(new NoOpResponseCallback(this));
    }

}
