/*
 * Retrofit callback for a transaction search. Success posts a SearchResult built from the body
 * list and the stored correlationId. A thrown failure goes to postThrowableEvent tagged with
 * SearchResult, and an unsuccessful response goes to handleErrorResponse together with a retry
 * function.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionListCallback implements Callback {

    final RemittanceService service;
    /**
     * All five search values are kept so that the retry can repeat the identical search.
     */
    final String correlationId;
    final String source;
    final String transactionFrom;
    final String transactionTo;
    final String status;

    TransactionListCallback(RemittanceService service, String correlationId, String source, String transactionFrom,
                            String transactionTo, String status) {
        this.service = service;
        this.correlationId = correlationId;
        this.source = source;
        this.transactionFrom = transactionFrom;
        this.transactionTo = transactionTo;
        this.status = status;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        service.postThrowableEvent(throwable, SearchResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            service.postEvent(new SearchResult((List) response.body(), correlationId), SearchResult.class);
        } else {
            Function<Object, Object> retry =
                    x -> {
                        // Ignores its argument, reruns searchFormFields with the stored values,
                        // and returns null.
                        service.searchFormFields(correlationId, source, transactionFrom, transactionTo, status);
                        return null;
                    };

            service.handleErrorResponse(response, SearchResult.class, retry);
        }
    }
}
