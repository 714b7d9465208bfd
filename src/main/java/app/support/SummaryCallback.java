package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MoneyPath;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of SpendingApi.loadSummary. The money path comes back as a MoneyPathWrapper; an error
 * response reloads the same page.
 */
public class SummaryCallback implements Callback<MoneyPath> {
    final SpendingApi listener;
    final Integer page;
    final Integer limit;

    SummaryCallback(SpendingApi listener, Integer page, Integer limit) {
        this.listener = listener;
        this.page = page;
        this.limit = limit;
    }

    @Override
    public void onFailure(Call<MoneyPath> call, Throwable t) {
        listener.postThrowableEvent(t, MoneyPathWrapper.class);
    }

    @Override
    public void onResponse(Call<MoneyPath> call, Response<MoneyPath> response) {
        if (response.isSuccessful()) {
            listener.postEvent(new MoneyPathWrapper(response.body()), MoneyPathWrapper.class);
        } else {
            Integer first = page;
            Integer second = limit;
            Function<Object, Object> retry = input -> {
                listener.loadSummary(first, second);
                return null;
            };
            listener.handleErrorResponse(response, MoneyPathWrapper.class, retry);
        }
    }
}
