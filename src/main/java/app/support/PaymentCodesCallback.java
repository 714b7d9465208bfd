/*
 * Retrofit callback for a payment codes request. A success posts the list body wrapped in
 * PaymentCodesResult, and a transport failure posts the throwable under that class. Any other
 * response goes to handleErrorResponse along with a function that calls resetPassword on the
 * delegate.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCodesCallback implements Callback {

    final CustomerService delegate;

    PaymentCodesCallback(CustomerService delegate) {
        this.delegate = delegate;
    }

    /**
     * The argument it receives is ignored; it returns null to satisfy Function.
     */
    private Object retry(Object result) {
        this.delegate.resetPassword();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.delegate.postThrowableEvent(t, PaymentCodesResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            PaymentCodesResult paymentCodesResult = new PaymentCodesResult((List) response.body());
            this.delegate.postEvent(paymentCodesResult, PaymentCodesResult.class);
        } else {
            Function function = result -> this.retry(result);
            this.delegate.handleErrorResponse(response, PaymentCodesResult.class, function);
        }
    }
}
