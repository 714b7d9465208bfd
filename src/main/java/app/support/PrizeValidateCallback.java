/*
 * Retrofit callback for prize validation: a successful body is wrapped in an EidyaPrizeException
 * and posted as an event of that class, a transport failure is posted as a throwable event, and an
 * error response goes to the client with a retry action.
 */
package app.support;

import io.swagger.client.model.CollectEidyaValidatePrizeRequest;
import io.swagger.client.model.CollectEidyaValidatePrizeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrizeValidateCallback implements Callback {

    final EidyaApiClient responder;
    final CollectEidyaValidatePrizeRequest request;

    PrizeValidateCallback(
            EidyaApiClient responder, CollectEidyaValidatePrizeRequest request) {
        this.responder = responder;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        responder.postThrowableEvent(t, EidyaPrizeException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            responder.postEvent(new EidyaPrizeException((CollectEidyaValidatePrizeResponse) response.body()), EidyaPrizeException.class);
        } else {
            // The lambda captures the original request, so a retry sends the same validation again
            // through validatePrizeCollection.
            responder.handleErrorResponse(response, EidyaPrizeException.class, o -> retryRequest(request, o));
        }
    }

    private Object retryRequest(CollectEidyaValidatePrizeRequest request, Object ex) {
        responder.validatePrizeCollection(request);
        return null;
    }
}
