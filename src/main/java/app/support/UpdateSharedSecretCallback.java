/*
 * Retrofit callback whose failures and responses go to CustomerService helpers, with the tag kept
 * for the error path.
 */
package app.support;

import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that routes each outcome through CustomerService to the given ResultCallback.
 */
public class UpdateSharedSecretCallback implements Callback {
    final CustomerService manager;
    final ResultCallback callback;
    final String tag;

    UpdateSharedSecretCallback(CustomerService manager, ResultCallback callback, String tag) {
        this.manager = manager;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        manager.deliverFailure(callback, t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A response accepted by manager.isSuccessfulResponse delivers its body as Successful. A
        // failed HTTP status goes to handleResponseError along with a function that calls
        // forwardSubmitKey for the same tag and callback. A successful status that
        // isSuccessfulResponse rejects reaches neither branch, so no callback runs here.
        if (manager.isSuccessfulResponse(response)) {
            manager.deliverSuccess(callback, (Successful) response.body());
        } else {
            if (!response.isSuccessful()) {
                manager.handleResponseError(callback, response,
                        (data) -> forwardSubmit(tag, callback, data));
            }
        }
    }

    /**
     * Ignores data and returns null; its only effect is the CustomerService.forwardSubmitKey call.
     */
    private Object forwardSubmit(String tag, ResultCallback callback, Object data) {
        CustomerService.forwardSubmitKey(manager, tag, callback);
        return null;
    }
}
