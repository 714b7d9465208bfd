package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * removeAccount's request (it sets the default account). The answer is the account list: it goes to
 * the session before ListEvent is posted. An error response can be retried with the same id.
 */
public class RemoveAccountCallback implements Callback {
    final AccountRequests listener;
    final Integer id;

    RemoveAccountCallback(AccountRequests listener, Integer id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, ListEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List data = (List) response.body();
            SessionManager.getInstance().setAccountList(data);
            listener.postEvent(new ListEvent(), ListEvent.class);
        } else {
            final Integer id = this.id;
            listener.handleErrorResponse(response, ListEvent.class, p -> retry(id));
        }
    }

    private Object retry(Integer id) {
        listener.removeAccount(id);
        return null;
    }
}
