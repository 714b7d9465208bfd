/*
 * Retrofit callback for an account request. On success it passes the returned list to the listener
 * and to SessionManager, then posts a success event. A network failure posts the throwable. Any
 * other HTTP response goes to the listener's handleErrorResponse, together with a function that
 * calls linkLoyaltyAccount with the key stored at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountCallback implements Callback {
    final AccountRequests listener;
    final String sessionKey;

    CreateAccountCallback(AccountRequests ac, String str) {
        this.listener = ac;
        this.sessionKey = str;
    }

    public void onFailure(Call call, Throwable th) {
        this.listener.postThrowableEvent(th, ApiException.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // Unchecked cast of the body; the same list object goes to both the listener and
            // SessionManager.
            List accounts = (List) response.body();
            this.listener.submitList(accounts);
            SessionManager.getInstance().setAccountList(accounts);
            // A new ApiException instance serves as the success event, posted under the
            // ApiException class.
            this.listener.postEvent(new ApiException(), ApiException.class);
            return;
        }
        // Copied into a local so the lambda captures the key value.
        String sessionKey = this.sessionKey;
        Function function = o -> saveSession(sessionKey, o);
        this.listener.handleErrorResponse(response, ApiException.class, function);
    }

    /**
     * Returns null only because Function must produce a value.
     */
    private Object saveSession(String sessionKey, Object object) {
        this.listener.linkLoyaltyAccount(sessionKey);
        return null;
    }
}
