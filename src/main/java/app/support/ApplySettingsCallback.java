/*
 * Retrofit callback for updateSharedAccount requests that keeps the request's arguments so an
 * unsuccessful response can be retried with the same values. On success the returned list is
 * handed to the repository and stored as the session's account list, and then an ApiException
 * event is posted. Transport failures are posted as throwable events.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplySettingsCallback implements Callback {
    final AccountRequests repository;
    final Integer limit;
    final String label;
    final double amount;
    final List items;
    final List tags;

    ApplySettingsCallback(final AccountRequests repository, final Integer limit, final String label, final double amount, final List items, final List tags) {
        this.repository = repository;
        this.limit = limit;
        this.label = label;
        this.amount = amount;
        this.items = items;
        this.tags = tags;
    }

    public void onFailure(Call call, Throwable t) {
        repository.postThrowableEvent(t, ApiException.class);
    }

    public void onResponse(Call call, Response response) {
        boolean bool = response.isSuccessful();
        if (bool) {
            List res = (List)response.body();
            repository.submitList(res);
            // Stored after submitList and before the event is posted, so the session already holds
            // the new list when the event goes out.
            SessionManager.getInstance().setAccountList(res);
            repository.postEvent(new ApiException(), ApiException.class);
        } else {
            Integer pendingLimit = limit;
            String pendingLabel = label;
            double pendingAmount = amount;
            List pendingItems = items;
            List pendingTags = tags;
            ApplySettingsCallback callback = this;
            // The retry ignores its argument and returns null, and it reissues the update with the
            // captured limit, label, amount, items and tags.
            Function retry = o -> callback.applySettings(pendingLimit, pendingLabel, pendingAmount, pendingItems, pendingTags, o);
            repository.handleErrorResponse(response, ApiException.class, retry);
        }
    }

    private Object applySettings(Integer limit, String label, double amount, List items, List tags, Object result) {
        repository.updateSharedAccount(limit, label, amount, items, tags);
        return null;
    }
}
