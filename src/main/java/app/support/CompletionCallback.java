/*
 * Retrofit callback for a top-up card transaction. A successful response posts a TopUpCardResult
 * wrapping the body. A transport failure posts the throwable under that event type. A
 * non-successful response goes to handleErrorResponse with a retry function.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TopUpCreditCardTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletionCallback  implements Callback {
    /**
     * The retry ignores its input, calls fetchCards and returns null.
     */
    private Object finish(Object input) {
        repository.fetchCards();
        return null;

    }
    final TopUpCardService repository;
     CompletionCallback(TopUpCardService repository) {
        this.repository = repository;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        repository.postThrowableEvent(t, TopUpCardResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            TopUpCreditCardTransaction body = (TopUpCreditCardTransaction) response.body();

            repository.postEvent( new  TopUpCardResult(body), TopUpCardResult.class);
        }else {
            Function retryCall = this::finish;
            repository.handleErrorResponse(response, TopUpCardResult.class, retryCall);
        }
    }

}
