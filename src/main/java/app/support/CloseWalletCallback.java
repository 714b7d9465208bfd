/*
 * Retrofit callback that turns the result of a wallet-close request into TransferService events.
 * Transport failures and successful bodies are both posted under the WalletCloseError event type.
 * Unsuccessful HTTP responses go to the service's own error handling, together with a hook that
 * triggers refreshTransfer.
 */
package app.support;

import io.swagger.client.model.CustomerCloseWalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CloseWalletCallback implements Callback {

    final TransferService handler;

    CloseWalletCallback(TransferService service) {
        this.handler = service;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        handler.postThrowableEvent(throwable, WalletCloseError.class);
    }

    @Override
    public void onResponse(Call call, Response callback) {
        // A 2xx status: the body is cast to the close-wallet response type and wrapped in the
        // event.
        if (callback.isSuccessful()) {
            CustomerCloseWalletResponse response = (CustomerCloseWalletResponse) callback.body();
            handler.postEvent(new WalletCloseError(response), WalletCloseError.class);
        } else {
            // The hook is only handed over here; whether and when it runs is decided inside
            // handleErrorResponse.
            handler.handleErrorResponse(callback, WalletCloseError.class, o -> handleErrorResponse(o));
        }
    }

    /**
     * Ignores its argument, asks the service to refresh transfers, and returns null to fill the
     * function result.
     */
    private Object handleErrorResponse(final Object response) {
        handler.refreshTransfer();
        return null;
    }
}
