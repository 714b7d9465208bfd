/*
 * Handles a Retrofit reply for one order and status: success posts the response body wrapped in
 * QattahResponseError, a transport failure posts the Throwable, and an unsuccessful HTTP reply
 * goes to handleErrorResponse with a retry hook.
 */
package app.support;

import io.swagger.client.model.OutgoingQattahResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutgoingQattahCallback implements Callback {
    final QattahService service;
    final Integer orderId;
    final Integer status;

    OutgoingQattahCallback(QattahService service, Integer orderId, Integer status) {
        this.service = service;
        this.orderId = orderId;
        this.status = status;
    }

    /**
     * Ignores the error object and always returns null; its only effect is calling
     * deleteParticipant with the captured order and status.
     */
    private Object retryRequest(Integer orderId, Integer status, Object error) {
        service.deleteParticipant(orderId, status);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        service.postThrowableEvent(t, QattahResponseError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            service.postEvent(new QattahResponseError((OutgoingQattahResponse) response.body()), QattahResponseError.class);
        } else {
            // Copies the fields into locals that the lambda captures for the later retryRequest
            // call.
            Integer id = orderId;
            Integer status = this.status;

            service.handleErrorResponse(response, QattahResponseError.class, o -> retryRequest(id, status, o));
        }
    }
}
