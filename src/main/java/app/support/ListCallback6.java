package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account list fetch: the list goes to the session, then to the caller's callback. An error
 * response can be retried with the same callback.
 */
public class ListCallback6 implements Callback {
    final AccountRequests listener;
    final ResultCallback callback;

    ListCallback6(AccountRequests listener, ResultCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.deliverFailure(callback, t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List accounts = (List) response.body();
            SessionManager.getInstance().setAccountList(accounts);
            listener.deliverSuccess(callback, accounts);
        } else {
            final ResultCallback callback = this.callback;
            listener.handleResponseError(callback, response, p -> retry(callback));
        }
    }

    private Object retry(ResultCallback callback) {
        listener.fetchAccountInfo(callback);
        return null;
    }
}
