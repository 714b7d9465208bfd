package app.support;

import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The check-STC reply: a successful body's result goes out as a CheckNumberEvent; an error
 * response or a failure goes out as its error, and a resolved error retries the check.
 */
public class CheckStcCallback implements Callback {
    final CustomerService handler;

    CheckStcCallback(CustomerService service) {
        this.handler = service;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, CheckNumberEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Successful body = (Successful) response.body();
            this.handler.postEvent(new CheckNumberEvent(body != null && Boolean.TRUE.equals(body.isResult())), CheckNumberEvent.class);
            return;
        }
        CustomerService service = this.handler;
        this.handler.handleErrorResponse(response, CheckNumberEvent.class, obj -> {
            service.checkStc();
            return null;
        });
    }
}
