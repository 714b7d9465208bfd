/*
 * Retrofit callback for starting a chat. On success it copies five response fields into
 * SessionManager and sets the promo flag to false. It then delivers a new Chat whose poll wait
 * suggestion is 3000L. An error response goes to the presenter with a function that starts the
 * chat again using the same request. A transport failure is forwarded to deliverFailure.
 */
package app.support;

import io.swagger.client.model.Chat;
import io.swagger.client.model.StartChatResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartChatCallback implements Callback<StartChatResponse> {

    final ChatPresenter presenter;

    final ResultCallback request;

    StartChatCallback(ChatPresenter presenter, ResultCallback request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onResponse(Call<StartChatResponse> call, Response<StartChatResponse> response) {
        if (response.isSuccessful()) {
            // The response fields are stored in SessionManager before the chat is delivered.
            SessionManager.getInstance().setEmail(response.body().getAlias());
            SessionManager.getInstance().setLang(response.body().getChatId());
            SessionManager.getInstance().setThemeOptions(response.body().getSecureKey());
            SessionManager.getInstance().setPinCode(response.body().getUserId());
            SessionManager.getInstance().setPendingCount(response.body().getNextPosition());
            SessionManager.getInstance().setPromoEnabled(false);

            Chat chat= new Chat();
            // The Chat is built locally; only the poll wait suggestion is set, not any response
            // field.
            chat.setPollWaitSuggestion(3000L);

            presenter.deliverSuccess(request, chat);

        } else {
            presenter.handleResponseError(request, response, body -> retryRequest(request, body));
        }
    }

    @Override
    public void onFailure(Call<StartChatResponse> call, Throwable t) {
        presenter.deliverFailure(request, t);
    }

    /**
     * The body is ignored; the retry calls startChat with the original request, and null is
     * returned only because the function must produce a value.
     */
    private Object retryRequest(ResultCallback request, Object body) {
        presenter.startChat(request);
        return null;
    }
}
