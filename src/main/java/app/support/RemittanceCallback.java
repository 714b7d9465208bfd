/*
 * Retrofit callback for a remittance transaction that reports every outcome as a CodeErrorEvent on
 * RemittanceService. A success wraps the body; an error body is parsed with Gson into StcError,
 * where code 853 posts an event holding TRUE and other codes go through handleError with a retry
 * that calls createTransaction again. Any exception while reading or handling the error is posted
 * as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import com.google.gson.Gson;

import io.swagger.client.model.RemittanceTransaction;
import io.swagger.client.model.StcError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceCallback implements Callback<RemittanceTransaction> {
    final RemittanceService listener;
    final RemittanceTransaction request;

    RemittanceCallback(RemittanceService listener, RemittanceTransaction request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(Call<RemittanceTransaction> call, Throwable t) { listener.postThrowableEvent(t, CodeErrorEvent.class); }

    @Override
    public void onResponse(Call<RemittanceTransaction> call, Response<RemittanceTransaction> response) {
        if (response.isSuccessful()) {
            listener.postEvent(new CodeErrorEvent(response.body()), CodeErrorEvent.class);
        } else {
            RemittanceTransaction request = this.request;
            // Copies the request into a local so the retry lambda reissues exactly this
            // transaction.
            Function<Object, Object> fallback = e -> { listener.createTransaction(request); return null; };
            try {
                Gson gson = new Gson();
                // An empty error body makes Gson return null, so the next line's dereference
                // throws and the catch below posts a throwable event.
                StcError stcError = gson.fromJson(response.errorBody().string(), StcError.class);
                // The null check comes first so an absent code is never unboxed for the
                // comparison.
                if (stcError.getCode() != null && stcError.getCode() == 853) {
                    listener.postEvent(new CodeErrorEvent(Boolean.TRUE), CodeErrorEvent.class);
                    return;
                }
                // Only when handleError returns true is a further error event posted, built from
                // the server's message.
                if (listener.handleError(stcError, fallback, null, true)) {
                    BaseApiRepository repository = listener;
                    repository.postErrorEventOfClass(repository.buildErrorWithMessage(stcError.getMessage()), CodeErrorEvent.class);
                }
            } catch (Exception e) {
                listener.postThrowableEvent(e, CodeErrorEvent.class);
            }
        }
    }
}
