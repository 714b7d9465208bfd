package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardActivateInitiateRequest;
import io.swagger.client.model.BrasafenCardActivateInitiateV2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the BrasaFen card activation initiate response
 */
public class BrasafenCardActivateCallback implements Callback {

    /**
     *
     * @param resultHandler service that receives the result
     * @param request {@link io.swagger.client.model.BrasafenCardActivateInitiateRequest} request object
     */
    BrasafenCardActivateCallback(BrasafenCardService resultHandler, BrasafenCardActivateInitiateRequest request) {
        this.resultHandler = resultHandler;
        this.request = request;
    }

    final BrasafenCardService resultHandler;
    final BrasafenCardActivateInitiateRequest request;

    /**
     * A successful body is cast to BrasafenCardActivateInitiateV2. A body of any other type throws
     * ClassCastException here.
     */
    @Override
    public void onResponse(Call call, Response ri) {
        if(ri.isSuccessful()) {
            CardActivationRequest result = new CardActivationRequest((BrasafenCardActivateInitiateV2) ri.body());
            resultHandler.postEvent(result, CardActivationRequest.class);
        }
        else {
            // The retry sends the same captured request again. handleErrorResponse decides whether
            // it runs.
            Function<Object, Object> retry = r -> {
                resultHandler.initiateActivation(request);
                return null;
            };
            resultHandler.handleErrorResponse(ri, CardActivationRequest.class, retry);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        resultHandler.postThrowableEvent(t, CardActivationRequest.class);
    }
}
