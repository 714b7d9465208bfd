/*
 * Handles the Retrofit result of a call made with an EidyaDetailsResponse. A transport failure is
 * posted as a throwable event, and a successful response wraps its Successful body in a
 * ResponseError event. An error response is passed to the repository's error handling with a
 * callback that calls saveDetails again with the same response object.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.EidyaDetailsResponse;
import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuccessfulCallback implements Callback {

    final EidyaRepository callbackTarget;
    /**
     * Kept so the error callback can hand the same object back to saveDetails.
     */
    final EidyaDetailsResponse response;

    SuccessfulCallback(EidyaRepository handler, EidyaDetailsResponse response) {
        this.callbackTarget = handler;
        this.response = response;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        this.callbackTarget.postThrowableEvent(t, ResponseError.class);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response resp) {
        if (resp.isSuccessful()) {
            // The body is cast without a null check, so an empty successful body yields an event
            // holding null.
            this.callbackTarget.postEvent(new ResponseError((Successful) resp.body()), ResponseError.class);
        } else {
            EidyaDetailsResponse response = this.response;
            Function callback = obj -> deliverResponse(response, obj);
            this.callbackTarget.handleErrorResponse(resp, ResponseError.class, callback);
        }
    }

    /**
     * The error argument is ignored and null is returned; only the saveDetails call has an effect.
     */
    private Object deliverResponse(EidyaDetailsResponse response, Object error) {
        this.callbackTarget.saveDetails(response);
        return null;
    }
}
