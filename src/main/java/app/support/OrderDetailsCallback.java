/*
 * Retrofit callback for order details that reports to an AppSessionManager. Failures post a
 * throwable event, and successful responses post an OrderDetailsException wrapping the body. Error
 * responses go to handleErrorResponse together with a function that calls submitSettings.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.ReadableOrderDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsCallback implements Callback<ReadableOrderDetails> {
    final AppSessionManager listener;
    final String orderNumber;
    final Boolean flag;

    /**
     * orderNumber and flag are kept so the error-path function can pass them back to
     * submitSettings.
     */
    OrderDetailsCallback(AppSessionManager listener, String orderNumber, Boolean flag) {
        this.listener = listener;
        this.orderNumber = orderNumber;
        this.flag = flag;
    }

    private Object submitAgain(String str, Boolean bool, Object obj) {
        this.listener.submitSettings(str, bool);
        return null;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<ReadableOrderDetails> call, Throwable t) {
        this.listener.postThrowableEvent(t, OrderDetailsException.class);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<ReadableOrderDetails> call, Response<ReadableOrderDetails> response) {
        if (response.isSuccessful()) {
            ReadableOrderDetails body = response.body();
            this.listener.postEvent(new OrderDetailsException(body), OrderDetailsException.class);
        } else {
            // Copying the fields into final locals lets the lambda capture the values this
            // callback was built with.
            final String str = this.orderNumber;
            final Boolean bool = this.flag;
            Function function = obj -> submitAgain(str, bool, obj);
            this.listener.handleErrorResponse(response, OrderDetailsException.class, function);
        }
    }
}
