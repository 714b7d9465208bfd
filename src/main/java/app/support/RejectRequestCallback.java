package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MoneyRequestTransaction;
import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of MoneyRequestApi.rejectTransaction. The result flag comes back as a
 * RejectResponseEvent; an error response rejects the same transaction again.
 */
public class RejectRequestCallback implements Callback<Successful> {
    final MoneyRequestApi api;
    final MoneyRequestTransaction request;

    RejectRequestCallback(MoneyRequestApi api, MoneyRequestTransaction request) {
        this.api = api;
        this.request = request;
    }

    @Override
    public void onResponse(Call<Successful> call, Response<Successful> response) {
        if (response.isSuccessful()) {
            api.postEvent(new RejectResponseEvent(response.body().isResult()), RejectResponseEvent.class);
        } else {
            MoneyRequestTransaction sent = this.request;
            Function retry = (Object result) -> {
                api.rejectTransaction(sent);
                return null;
            };
            api.handleErrorResponse(response, RejectResponseEvent.class, retry);
        }
    }

    @Override
    public void onFailure(Call<Successful> call, Throwable t) {
        api.postThrowableEvent(t, RejectResponseEvent.class);
    }
}
