/*
 * Retrofit callback for an account-list request. A successful response stores the body list in the
 * SessionManager singleton and posts an AccountListDirections event. An unsuccessful response goes
 * to handleErrorResponse together with an action that calls loadAccounts. A transport failure is
 * posted as a throwable event.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultCallback14 implements Callback {
    final AccountRequests listener;

    ResultCallback14(AccountRequests listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // Unchecked cast: the body is assumed to be a List.
            List accountList = (List) response.body();
            SessionManager sessionManager = SessionManager.getInstance();
            // The list is stored before the event is posted, so handlers that read the session see
            // the new list.
            sessionManager.setAccountList(accountList);
            this.listener.postEvent(new AccountListDirections(accountList)
                    , AccountListDirections.class);
        } else {
            // On error, reload the accounts
            this.listener.handleErrorResponse(response, AccountListDirections.class, o -> {
                this.listener.loadAccounts();
                return null;
            });
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.listener.postThrowableEvent(t, AccountListDirections.class);
    }
}
