/*
 * Retrofit callback that turns an employer labor inquiry reply into events on its handler.
 * Transport failures post a throwable event, unsuccessful replies go to handleErrorResponse, and
 * successful bodies are posted wrapped in an EmployerLaborInquiryEvent.
 */
package app.support;

import io.swagger.client.model.MusanedEmployerLaborInquiryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployerLaborInquiryCallback implements Callback {
    final MoneyRequestService handler;

    EmployerLaborInquiryCallback(MoneyRequestService handler) {
        this.handler = handler;
    }

    private Object resolveResult(Object result) {
        this.handler.loadRejectReasons();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.handler.postThrowableEvent(t, EmployerLaborInquiryEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            // The function handed to the error handler calls loadRejectReasons and returns null;
            // handleErrorResponse decides when it runs.
            this.handler.handleErrorResponse(response, EmployerLaborInquiryEvent.class, result -> {
                return resolveResult(result);
            });
            return;
        }
        this.handler.postEvent(new EmployerLaborInquiryEvent((MusanedEmployerLaborInquiryResponse) response.body()), EmployerLaborInquiryEvent.class);
    }
}
