/*
 * Retrofit callback for the mobile-verification execute call that reports each outcome to
 * CustomerService. Transport failures and successful bodies are both posted under the
 * MobileVerificationException event type. Non-2xx responses go to the service's error handler
 * together with a hook that calls fetchPromotions.
 */
package app.support;

import io.swagger.client.model.CustomerMobileVerificationExecuteResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyExecuteCallback implements Callback {

    final CustomerService handler;

    VerifyExecuteCallback(CustomerService service) {
        this.handler = service;
    }


    @Override
    public void onFailure(Call call, Throwable throwable) {
        handler.postThrowableEvent(throwable, MobileVerificationException.class);
    }

    @Override
    public void onResponse(Call call, Response callback) {
        if (callback.isSuccessful()) {
            CustomerMobileVerificationExecuteResponse data = (CustomerMobileVerificationExecuteResponse) callback.body();
            // On success the posted event object is still a MobileVerificationException, built
            // around the response body.
            handler.postEvent(new MobileVerificationException(data), MobileVerificationException.class);
        } else {
            // The method reference is only passed along; handleErrorResponse decides whether it
            // runs.
            handler.handleErrorResponse(callback, MobileVerificationException.class, o -> handleErrorResponse(o));
        }
    }

    /**
     * The argument is ignored, and null is returned after the service call.
     */
    private Object handleErrorResponse(final Object response) {
        handler.fetchPromotions();
        return null;
    }
}
