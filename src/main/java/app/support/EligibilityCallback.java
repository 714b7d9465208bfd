/*
 * Retrofit callback that turns the result of a spinning-game eligibility call into events on the
 * AccountLoader. A transport failure posts the throwable. A successful response posts a
 * SpinningGameEligibilityException wrapping the body. Any other response goes to
 * handleErrorResponse together with a retry function.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.spinninggame.SpinningGameEligibility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EligibilityCallback implements Callback {
    final AccountLoader responseHandler;

    EligibilityCallback(AccountLoader responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        responseHandler.postThrowableEvent(throwable, SpinningGameEligibilityException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            responseHandler.postEvent(new SpinningGameEligibilityException((SpinningGameEligibility) response.body()), SpinningGameEligibilityException.class);
            return;
        }

        Function function = this::onRetry;
        responseHandler.handleErrorResponse(response, SpinningGameEligibilityException.class, function);
    }

    /**
     * The retry ignores its argument, calls load() on the same loader again and returns null.
     */
    private Object onRetry(Object obj) {
        responseHandler.load();
        return null;
    }
}
