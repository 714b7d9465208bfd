/*
 * Handles the ticket-types response for TicketApiService. On success, the body list goes to
 * SessionManager.postBanners and is also posted as a ListResult3 event. An error response goes to
 * handleErrorResponse with a retry that calls loadTicketTypes again, and a failure posts the
 * throwable.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketTypesCallback implements Callback {
    TicketTypesCallback(TicketApiService a) {
        this.target = a;
    }

    final TicketApiService target;

    private Object onRetry(Object obj) {
        target.loadTicketTypes();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.target.postThrowableEvent(th, ListResult3.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The raw body is cast to List without a check, and the same body object reaches both
            // consumers.
            SessionManager.getInstance().postBanners((List) response.body());
            this.target.postEvent(new ListResult3((List) response.body()), ListResult3.class);
            return;
        }
        this.target.handleErrorResponse(response, ListResult3.class, o -> onRetry(o));
    }
}
