/*
 * Retrofit callback that reports a card request's outcome to BillingRepository, tagging every
 * event with SawaCardException. A success wraps the body in a new SawaCardException; a failure or
 * error response is passed on, and the error path is handed a retry of fetchBillDetails.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SawaCardsCallback implements Callback {
    final BillingRepository listener;

    SawaCardsCallback(BillingRepository resultHandler3) {
        this.listener = resultHandler3;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        this.listener.postThrowableEvent(th, SawaCardException.class);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The body is cast to List without a check, so a body of another type throws
            // ClassCastException.
            this.listener.postEvent(new SawaCardException((List) response.body()), SawaCardException.class);
            return;
        }
        Function function = o -> retry(o);
        this.listener.handleErrorResponse(response, SawaCardException.class, function);
    }

    // Handed to the listener with a failed response; repeats the request.
    private Object retry(Object obj) {
        this.listener.fetchBillDetails();
        return null;
    }
}
