/*
 * Retrofit callback for the mobile-verification status call that forwards each outcome to
 * CustomerService. Failures and 2xx bodies are posted under the VerifyStatusResult event type.
 * Other responses go to the service's error handling with a hook that calls fetchCustomerInfo.
 */
package app.support;

import io.swagger.client.model.CustomerMobileVerificationStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyStatusCallback implements Callback {

    final CustomerService handler;

    VerifyStatusCallback(CustomerService service) {
        this.handler = service;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        handler.postThrowableEvent(throwable, VerifyStatusResult.class);
    }

    @Override
    public void onResponse(Call call, Response callback) {
        if (callback.isSuccessful()) {
            // The body is cast to the status response type and wrapped unchanged.
            CustomerMobileVerificationStatusResponse data = (CustomerMobileVerificationStatusResponse) callback.body();
            handler.postEvent(new VerifyStatusResult(data), VerifyStatusResult.class);
        } else {
            // Only hands the hook over; whether it runs is up to handleErrorResponse.
            handler.handleErrorResponse(callback, VerifyStatusResult.class, o -> handleErrorResponse(o));
        }
    }

    /**
     * Ignores the argument and returns null once customer info has been requested.
     */
    private Object handleErrorResponse(final Object response) {
        handler.fetchCustomerInfo();
        return null;
    }
}
