/*
 * Reports the outcome of a customer service call to a ResultCallback2 listener. Success calls
 * onComplete. Otherwise onError receives a message taken from one of three sources: the error body
 * parsed as StcError, the HTTP status message, or an exception's message.
 */
package app.support;

import com.google.gson.Gson;

import io.swagger.client.model.StcError;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErrorResponseCallback implements Callback {
    final ResultCallback2 listener;
    final CustomerService service;

    ErrorResponseCallback(CustomerService service, ResultCallback2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.onError(t.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.onComplete();
        } else {
            Gson gson = new Gson();
            StcError error = new StcError();
            // Status 985647 skips body parsing, and the error is built from that code and the
            // response message.
            if (response.code() == 985647) {
                error.setCode(985647);
                error.setMessage(response.message());
            } else {
                try {
                    // If the body parses to null, the final line falls back to the HTTP status
                    // message.
                    error = gson.fromJson(response.errorBody().string(),
                            StcError.class);
                } catch (IOException e) {
                    // An unreadable body reports the IOException message and returns, so onError
                    // fires only once.
                    listener.onError(e.getMessage());
                    return;
                }
            }
            listener.onError(error != null ? error.getMessage() : response.message());
        }
    }
}
