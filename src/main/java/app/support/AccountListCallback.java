package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An AccountRequests call whose answer is the account list: the list goes to the session and out
 * in an AccountListDirections event. An error response can be retried: the subclass sends its
 * request again.
 */
public abstract class AccountListCallback implements Callback {
    final AccountRequests listener;

    AccountListCallback(AccountRequests listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, AccountListDirections.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List data = (List) response.body();
            SessionManager.getInstance().setAccountList(data);
            listener.postEvent(new AccountListDirections(data), AccountListDirections.class);
        } else {
            listener.handleErrorResponse(response, AccountListDirections.class, p -> retry());
        }
    }

    abstract Object retry();
}
