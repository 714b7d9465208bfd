/*
 * Retrofit callback for the incoming qattah list request that feeds its outcome back into
 * QattahService. On success it stores the list in SessionManager as transaction history, then
 * hands it to the request's ResultCallback. On a network failure or a non-success status it
 * reports the error to the request and also as an IncomingQattahEvent.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.IncomingQattah;
import io.swagger.client.model.IncomingQattahResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingQattahCallback implements Callback {
    final QattahService handler;
    final ResultCallback request;

    IncomingQattahCallback(QattahService handler, ResultCallback request) {
        this.handler = handler;
        this.request = request;
    }

    private Object handleFallback(ResultCallback callback, Object value) {
        handler.listQattahs(callback);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        handler.deliverFailure(request, error);
        handler.postThrowableEvent(error, IncomingQattahEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List<IncomingQattah> incomingQattahList = ((IncomingQattahResponse)response.body()).getIncomingQattahList();
            SessionManager.getInstance().setTransactionHistory(incomingQattahList);
            handler.deliverSuccess(request, incomingQattahList);
        } else {
            ResultCallback callback = request;
            IncomingQattahCallback self = this;
            // Both error handlers get this fallback. It ignores its argument, reissues listQattahs
            // with the original callback and returns null.
            Function fallback = value -> self.handleFallback(callback, value);
            handler.handleResponseError(request, response, fallback);
            handler.handleErrorResponse(response, IncomingQattahEvent.class, fallback);
        }
    }
}
