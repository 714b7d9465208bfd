package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.SpendingTarget;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of SpendingApi.submitTarget. A saved target comes back as a SpendingTargetResult
 * carrying the target that was sent; an error response sends it again.
 */
public class TargetCallback implements Callback<Void> {
    final SpendingApi listener;
    final SpendingTarget target;
    final Integer month;
    final Integer year;

    TargetCallback(SpendingApi listener, SpendingTarget target, Integer month, Integer year) {
        this.listener = listener;
        this.target = target;
        this.month = month;
        this.year = year;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        listener.postThrowableEvent(t, SpendingTargetResult.class);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            listener.postEvent(new SpendingTargetResult(target), SpendingTargetResult.class);
        } else {
            SpendingTarget sent = target;
            Integer first = month;
            Integer second = year;
            Function<Object, Object> retry = input -> {
                listener.submitTarget(first, second, sent);
                return null;
            };
            listener.handleErrorResponse(response, SpendingTargetResult.class, retry);
        }
    }
}
