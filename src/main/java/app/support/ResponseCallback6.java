/*
 * Retrofit callback for an ATMQR submission made through QrService. A successful HTTP response
 * posts an AtmQrResult built from isSuccessfulResponse and the original request, then calls
 * onToggle(true). A transport failure posts the throwable; an unsuccessful response goes to
 * handleErrorResponse with a function that resubmits the same request. Both of these then call
 * onToggle(false).
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ATMQR;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback6 implements Callback {
    final QrService callerRef;
    final ATMQR requestRef;

    ResponseCallback6(QrService qrService, ATMQR ATMQRS) {
        callerRef = qrService;
        requestRef = ATMQRS;
    }

    /**
     * Ignores its second argument; resubmitting the request is its only effect.
     */
    private Object handleRetry(final ATMQR ATMQRS, Object receipt) {
        callerRef.submitAtmQr(ATMQRS);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callerRef.postThrowableEvent(t, AtmQrResult.class);
        MainApplication.getInstance().onToggle(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            callerRef.postEvent(
                    new AtmQrResult(callerRef.isSuccessfulResponse(response), requestRef),
                    AtmQrResult.class);
            MainApplication.getInstance().onToggle(true);
        } else {
            Function function = obj -> handleRetry(this.requestRef, obj);
            this.callerRef.handleErrorResponse(response, AtmQrResult.class, function);
            MainApplication.getInstance().onToggle(false);
        }
    }

}
