/*
 * Handles a customer detail reply: on success it applies the full detail to the session and then
 * posts it inside a CustomerDetailException, and it reports failures and error replies under that
 * event type.
 */
package app.support;

import io.swagger.client.model.CustomerDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IdValidationCallback implements Callback<CustomerDetail> {
    final CustomerService listener;

    IdValidationCallback(CustomerService listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, CustomerDetailException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            CustomerDetail detail = (CustomerDetail) response.body();
            SessionManager.getInstance().applyDetailFull(detail);
            listener.postEvent(new CustomerDetailException(detail), CustomerDetailException.class);
        } else {
            // If handleErrorResponse invokes the lambda, it calls fetchTerms and ignores its
            // argument.
            listener.handleErrorResponse(response, CustomerDetailException.class,
                    p -> notifyLoaded(p));
        }
    }

    private Object notifyLoaded(Object token) {
        listener.fetchTerms();
        return null;
    }
}
