/*
 * Handles the Retrofit result of a details request for one customer. A transport failure is posted
 * as a throwable event. A successful response wraps its body in an EidyaError event. An error
 * response goes to the repository's error handling together with a callback that calls loadBox for
 * the same customer id.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.EidyaDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EidyaLoadCallback implements Callback {
    final Integer customerId;
    final EidyaRepository handler;

    EidyaLoadCallback(EidyaRepository handler, Integer customerId) {
        this.handler = handler;
        this.customerId = customerId;
    }


    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        this.handler.postThrowableEvent(t, EidyaError.class);
    }


    @Override // retrofit2.Callback
    public void onResponse(Call call, Response resp) {
        if (resp.isSuccessful()) {
            // The body is cast without a check, so a successful response with no body produces an
            // event holding null.
            this.handler.postEvent(new EidyaError((EidyaDetails) resp.body()), EidyaError.class);
        } else {
            Integer id = this.customerId;
            Function callback = obj -> deliverId(id, obj);
            this.handler.handleErrorResponse(resp, EidyaError.class, callback);
        }
    }

    /**
     * Ignores the error argument and returns null; only the loadBox call for the captured id has
     * an effect.
     */
    private Object deliverId(Integer id, Object error) {
        this.handler.loadBox(id);
        return null;
    }
}
