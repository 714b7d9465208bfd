/*
 * Retrofit callback that turns a payment list response into events posted through
 * PaymentApiClient, all under the BusinessPaymentsException type. A successful body is cast to
 * List and wrapped. An error status goes to handleErrorResponse with a handler that calls
 * fetchPaymentStatus, and a transport failure posts the throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListResponseCallback implements Callback {
    final PaymentApiClient presenter;

    ListResponseCallback(PaymentApiClient presenter) {
        this.presenter = presenter;
    }

    private Object refreshOnError(Object originalError) {
        presenter.fetchPaymentStatus();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        presenter.postThrowableEvent(throwable, BusinessPaymentsException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            presenter.postEvent(new BusinessPaymentsException((List) response.body()), BusinessPaymentsException.class);
        } else {
            // Discards its argument and returns null, acting only through the status refresh.
            final Function<Object, Object> errorHandler = originalError -> refreshOnError(originalError);
            presenter.handleErrorResponse(response, BusinessPaymentsException.class, errorHandler);
        }
    }
}
