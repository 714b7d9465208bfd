/*
 * Handles the reply to a card subscribe request: a success refreshes all cards and posts the
 * decoded result inside a CardSubscribeResult, while a transport failure or an error reply goes to
 * the repository under that same event type.
 */
package app.support;

import io.swagger.client.model.BrasafenCardSubscribe;
import io.swagger.client.model.BrasafenCardSubscribeResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardSubscribeCallback3 implements Callback<BrasafenCardSubscribeResult> {
    final BrasafenCardService repository;
    final BrasafenCardSubscribe request;

    CardSubscribeCallback3(BrasafenCardService repository, BrasafenCardSubscribe request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        repository.postThrowableEvent(t, CardSubscribeResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The card refresh is started before the result event is posted; the body is cast
            // without a null check, so a null body is wrapped and posted as is.
            repository.fetchAllCards();
            BrasafenCardSubscribeResult data = (BrasafenCardSubscribeResult) response.body();
            repository.postEvent(new CardSubscribeResult(data), CardSubscribeResult.class);
        } else {
            final BrasafenCardSubscribe pending = this.request;
            // If handleErrorResponse invokes the lambda, it submits the same request again through
            // subscribeCard and ignores its argument.
            repository.handleErrorResponse(response, CardSubscribeResult.class,
                    p -> submitCard(pending, p));
        }
    }

    private Object submitCard(BrasafenCardSubscribe model, Object param) {
        repository.subscribeCard(model);
        return null;
    }
}
