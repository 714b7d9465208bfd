/*
 * Retrofit callback for an account-list reply: on success it stores the returned list in the
 * session and posts an empty ListEvent, and it hands failures and error replies to the listener
 * under ListEvent.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelInvitationCallback implements Callback {
    final AccountRequests listener;
    final Integer customerId;

    CancelInvitationCallback(AccountRequests listener, Integer customerId) {
        this.listener = listener;
        this.customerId = customerId;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, ListEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List data = (List) response.body();
            // The list is stored before the event is posted, so receivers of the data-free
            // ListEvent read the new list from the session.
            SessionManager.getInstance().setAccountList(data);
            listener.postEvent(new ListEvent(), ListEvent.class);
        } else {
            final Integer id = this.customerId;
            // If handleErrorResponse invokes the lambda, it calls deactivateAccount with the
            // captured customer id and ignores its own argument.
            listener.handleErrorResponse(response, ListEvent.class,
                    p -> notifyIdResolved(id, p));
        }
    }

    private Object notifyIdResolved(Integer id, Object param) {
        listener.deactivateAccount(id);
        return null;
    }
}
