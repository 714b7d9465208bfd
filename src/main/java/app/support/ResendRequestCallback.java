package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MoneyRequestDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of MoneyRequestApi.resendRequest. The request's detail comes back as a
 * MoneyRequestException, the detail event the request screen reads; an error response resends.
 */
public class ResendRequestCallback implements Callback<MoneyRequestDetail> {
    final MoneyRequestApi api;
    final String requestId;

    ResendRequestCallback(MoneyRequestApi api, String requestId) {
        this.api = api;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(Call<MoneyRequestDetail> call, Response<MoneyRequestDetail> response) {
        if (response.isSuccessful()) {
            api.postEvent(new MoneyRequestException(response.body()), MoneyRequestException.class);
        } else {
            String id = this.requestId;
            Function retry = (Object result) -> {
                api.resendRequest(id);
                return null;
            };
            api.handleErrorResponse(response, MoneyRequestException.class, retry);
        }
    }

    @Override
    public void onFailure(Call<MoneyRequestDetail> call, Throwable t) {
        api.postThrowableEvent(t, MoneyRequestException.class);
    }
}
