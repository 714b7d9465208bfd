/*
 * Retrofit callback for a top-up validation call that reports its results as EventPassService
 * events tagged with TopupException.class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.EventPassValidateTopupResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopupCallback implements Callback {
    final EventPassService callbackHolder;
    final Integer firstId;
    final Integer secondId;
    final Integer thirdId;

    TopupCallback(final EventPassService callbackHolder, Integer firstId, Integer secondId, Integer thirdId) {
        this.callbackHolder = callbackHolder;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        // Network or conversion failures are posted as a throwable event.
        callbackHolder.postThrowableEvent(e, TopupException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // Only 2xx responses reach here. The body is cast to EventPassValidateTopupResponse
            // and wrapped in a TopupException event.
            final EventPassValidateTopupResponse body = (EventPassValidateTopupResponse) response.body();
            callbackHolder.postEvent(new TopupException(body), TopupException.class);
        } else {
            // The error handler gets a function that, when applied, calls validateTopup with the
            // three stored ids and returns null.
            Function func = new Function() {
                @Override
                public Object apply(Object input) {
                    callbackHolder.validateTopup(firstId, secondId, thirdId);
                    return null;
                }
            };
            callbackHolder.handleErrorResponse(response, TopupException.class, func);
        }
    }
}
