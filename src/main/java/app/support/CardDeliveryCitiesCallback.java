/*
 * Handles the reply to a delivery-cities request for BrasafenCardService. It turns the reply into
 * a CardDeliveryCities event, a call to handleErrorResponse, or a throwable event.
 */
package app.support;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardDeliveryCitiesRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardDeliveryCitiesCallback implements Callback {
    final BrasafenCardService service;
    final BrasafenCardDeliveryCitiesRequest request;
    CardDeliveryCitiesCallback(BrasafenCardService service, BrasafenCardDeliveryCitiesRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Transport failures go straight to the service as a throwable event tagged with
        // CardDeliveryCities.
        service.postThrowableEvent(throwable, CardDeliveryCities.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The flag is true when the request term is null or empty, so the event records
            // whether the request carried no search term.
            final CardDeliveryCities deliveryCities = new CardDeliveryCities((List) response.body(),
                    TextUtils.isEmpty(request.getTerm()));

            service.postEvent(deliveryCities, CardDeliveryCities.class);

        } else {
            final BrasafenCardDeliveryCitiesRequest request = this.request;
            // When applied, this function ignores its input, repeats getDeliveryCities with the
            // same captured request and returns null. handleErrorResponse receives it together
            // with the event class.
            Function<Object, Object> function = instance -> {
                this.service.getDeliveryCities(request);
                return null;
            };

            this.service.handleErrorResponse(response, CardDeliveryCities.class, function);
        }
    }
}
