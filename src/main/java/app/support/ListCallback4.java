/*
 * Retrofit callback that turns the outcome of a list request into events on a MarketplaceService.
 * A successful body is wrapped in a MarketplaceResponse and posted. A transport failure is posted
 * as a throwable event. An unsuccessful HTTP response goes to handleErrorResponse together with a
 * fallback function.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCallback4 implements Callback {
    final MarketplaceService resultHandler;

    ListCallback4(MarketplaceService marketplaceService) {
        this.resultHandler = marketplaceService;
    }

    /**
     * Fallback given to handleErrorResponse; it ignores its argument, calls fetchHistory and
     * returns null.
     */
    private Object onNullResult(Object value) {
        this.resultHandler.fetchHistory();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.resultHandler.postThrowableEvent(t, MarketplaceResponse.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit's isSuccessful means a 2xx status, and the body is then cast to List without a
        // check.
        if (response.isSuccessful()) {
            this.resultHandler.postEvent(new MarketplaceResponse((List) response.body()), MarketplaceResponse.class);
        } else {
            Function function = value -> onNullResult(value);
            this.resultHandler.handleErrorResponse(response, MarketplaceResponse.class, function);
        }
    }
}
