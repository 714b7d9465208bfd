package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.SelectItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of MoneyRequestApi.fetchRequests, which lists the reasons a request can be rejected
 * for. They come back as a SelectItemCollection; an error response asks again.
 */
public class FetchRequestsCallback implements Callback<List<SelectItem>> {
    final MoneyRequestApi api;

    FetchRequestsCallback(MoneyRequestApi api) {
        this.api = api;
    }

    @Override
    public void onResponse(Call<List<SelectItem>> call, Response<List<SelectItem>> response) {
        if (response.isSuccessful()) {
            api.postEvent(new SelectItemCollection(response.body()), SelectItemCollection.class);
        } else {
            Function retry = (Object result) -> {
                api.fetchRequests();
                return null;
            };
            api.handleErrorResponse(response, SelectItemCollection.class, retry);
        }
    }

    @Override
    public void onFailure(Call<List<SelectItem>> call, Throwable t) {
        api.postThrowableEvent(t, SelectItemCollection.class);
    }
}
