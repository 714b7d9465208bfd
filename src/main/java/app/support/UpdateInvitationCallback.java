package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * closeAccount's request (updateInvitation). The answer is the account list: it goes to
 * the session before ListEvent is posted. An error response can be retried with the same accountId.
 */
public class UpdateInvitationCallback implements Callback {
    final AccountRequests listener;
    final Integer accountId;

    UpdateInvitationCallback(AccountRequests listener, Integer accountId) {
        this.listener = listener;
        this.accountId = accountId;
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
            final Integer accountId = this.accountId;
            listener.handleErrorResponse(response, ListEvent.class, p -> retry(accountId));
        }
    }

    private Object retry(Integer accountId) {
        listener.closeAccount(accountId);
        return null;
    }
}
