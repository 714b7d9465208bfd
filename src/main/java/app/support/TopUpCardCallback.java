/*
 * Retrofit callback that turns each outcome into a TopUpCardService event typed as
 * TopUpCardResult. A successful body is cast to TopUpCreditCardTransaction and posted, a transport
 * failure posts the throwable, and an error response goes to handleErrorResponse with a function
 * that fetches the cards again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TopUpCreditCardTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpCardCallback implements Callback {
    final TopUpCardService delegate;

    TopUpCardCallback(TopUpCardService delegate) {
        this.delegate = delegate;
    }

    private Object unwrapResult(Object v) {
        delegate.fetchCards();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        delegate.postThrowableEvent(t, TopUpCardResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            TopUpCreditCardTransaction responseObject = (TopUpCreditCardTransaction) response.body();
            delegate.postEvent(new TopUpCardResult(responseObject), TopUpCardResult.class);
        } else {
            final TopUpCardCallback self = this;
            // The function ignores its argument, calls fetchCards and returns null.
            final Function fn = v -> self.unwrapResult(v);
            delegate.handleErrorResponse(response, TopUpCardResult.class, fn);
        }
    }
}
