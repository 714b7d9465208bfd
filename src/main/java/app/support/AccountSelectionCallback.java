/*
 * Retrofit callback that turns an account-selection call's outcome into events on the
 * TransactionRequester. Transport failures and successful bodies are posted as events, while
 * unsuccessful HTTP responses go to handleErrorResponse together with a retry function that calls
 * requestDefault again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.AccountSelection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSelectionCallback implements Callback {
    final TransactionRequester presenter;

    AccountSelectionCallback(final TransactionRequester presenter) {
        this.presenter = presenter;
    }

    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, AccountSelectionError.class);
    }

    public void onResponse(Call call, Response response) {
        boolean bool = response.isSuccessful();
        if (bool) {
            // The body is cast to AccountSelection, so a successful response must carry that type.
            presenter.postEvent(new AccountSelectionError((AccountSelection)response.body()), AccountSelectionError.class);
        } else {
            AccountSelectionCallback callback = this;
            Function retry = o -> callback.refreshAccounts(o);
            presenter.handleErrorResponse(response, AccountSelectionError.class, retry);
        }
    }

    private Object refreshAccounts(Object result) {
        presenter.requestDefault();
        return null;
    }
}
