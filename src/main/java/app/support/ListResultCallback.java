/*
 * Retrofit callback for a list request. On success it stores the list in SessionManager and posts
 * a SimpleException-typed event to the CustomerService. On an HTTP error it hands the response to
 * the service with a retry that calls addAddress(token). On a transport failure it posts the
 * Throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListResultCallback implements Callback {

    ListResultCallback(CustomerService listener, String token) {
        this.listener = listener;
        this.token = token;
    }

    final CustomerService listener;
    final String token;

    @Override
    public void onResponse(Call call, Response resp) {
        if (resp.isSuccessful()) {
            // The unchecked cast means a body that is not a List throws ClassCastException here.
            List result = (List) resp.body();
            SessionManager.getInstance().setPlates(result);
            listener.postEvent(new SimpleException(), SimpleException.class);
        } else {
            Function<Object, Object> retry = r -> {
                listener.addAddress(token);
                return null;
            };
            listener.handleErrorResponse(resp, SimpleException.class, retry);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, SimpleException.class);
    }
}
