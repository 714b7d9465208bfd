/*
 * Retrofit callback for a card-points request. It hands a successful body to the service, reports
 * transport failures, and passes failed HTTP responses to the service's error handler along with a
 * function that can re-issue the same request.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.CardPoints;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardPointsCallback implements Callback{

    final CustomerService listener;
    final String tag;
    final ResultCallback request;

    CardPointsCallback(CustomerService listener, ResultCallback rqst, String t) {
        this.listener = listener;
        request = rqst;
        tag = t;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.deliverFailure(request, t);

    }

    /**
     * Retry hook given to the error handler. It ignores its argument, repeats the fetch with the
     * original request and tag, and returns null.
     */
    private Object retryRequest(ResultCallback request, String tag, Object object) {
        listener.fetchByValue(request, tag);
        return null;
    }

    @Override
    public void onResponse(Call call, Response response) {

        // A non-2xx status is not a transport failure, so it goes to handleResponseError instead
        // of onFailure.
        if (response.isSuccessful()) {
            CardPoints cardPoints = (CardPoints)response.body();
            listener.deliverSuccess(request, cardPoints);

        } else {
            Function transferFun = (obj) -> retryRequest(request, tag, obj);
            listener.handleResponseError(request, response, transferFun);

        }

    }

}
