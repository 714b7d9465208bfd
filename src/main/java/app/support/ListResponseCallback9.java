/*
 * Handles a card-account list response. Success stores the list in the SessionManager singleton,
 * then passes it to the dispatcher for the request's ResultCallback. A transport failure is
 * delivered to that same callback. An error response goes to the dispatcher's handler with a retry
 * that fetches the list again for the same callback.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerBrasafenCardAccount;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListResponseCallback9 implements Callback<List<CustomerBrasafenCardAccount>> {

    final ResultCallback requestTag;
    final BrasafenCardService dispatcher;

    ListResponseCallback9(BrasafenCardService dispatcher, ResultCallback dest) {
        this.dispatcher = dispatcher;
        this.requestTag = dest;
    }

    /**
     * Retry action: ignores its argument and re-runs fetchCardList with the original callback, so
     * a retried result reaches the same destination.
     */
    private Object forwardTag(ResultCallback responseTag, Object obj) {
        this.dispatcher.fetchCardList(responseTag);
        return null;
    }

    @Override public void onFailure(Call<List<CustomerBrasafenCardAccount>> call, Throwable throwable) {
        this.dispatcher.deliverFailure(this.requestTag, throwable);
    }

    @Override public void onResponse(Call<List<CustomerBrasafenCardAccount>> call, Response<List<CustomerBrasafenCardAccount>> response) {
        Function<Object, Object> retry;
        if(response.isSuccessful()) {
            List<CustomerBrasafenCardAccount> cardView = response.body();
            // Stored before delivery, so the session already holds the new list when the callback
            // runs.
            SessionManager.getInstance().setCardList(cardView);
            this.dispatcher.deliverSuccess(this.requestTag, cardView);
            return;
        }
        ResultCallback requestTag = this.requestTag;
        retry = new Function<Object, Object>() {

            @Override public Object apply(Object obj) {
                return forwardTag(requestTag, obj);
            }
        };
        this.dispatcher.handleResponseError(this.requestTag, response, retry);
    }
}
