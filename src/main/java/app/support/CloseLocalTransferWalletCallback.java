/*
 * Retrofit callback for closing a local transfer wallet. It turns the outcome into events on
 * TransferService. A successful response posts a CloseWalletError wrapping the body. A transport
 * failure posts the throwable under the same event class. A non-success HTTP response goes to
 * handleErrorResponse with a retry function that sends the same request again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.LocalTransferCloseWalletRequest;
import io.swagger.client.model.LocalTransferCloseWalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CloseLocalTransferWalletCallback implements Callback<LocalTransferCloseWalletResponse> {
    /**
     * Kept so that a retry sends exactly the request that produced this callback.
     */
    final LocalTransferCloseWalletRequest request;

    final TransferService handler;

    CloseLocalTransferWalletCallback(TransferService transferService, LocalTransferCloseWalletRequest localTransferCloseWalletRequest) {
        this.handler = transferService;
        this.request = localTransferCloseWalletRequest;
    }

    /**
     * Retry body: reissues the close request through the service and ignores the function's input,
     * always returning null.
     */
    private Object closeWallet(LocalTransferCloseWalletRequest localTransferCloseWalletRequest, Object input) {
        this.handler.closeLocalTransfer(localTransferCloseWalletRequest);
        return null;
    }

    @Override
    public void onFailure(Call<LocalTransferCloseWalletResponse> call, Throwable throwable) {
        this.handler.postThrowableEvent(throwable, CloseWalletError.class);
    }

    @Override
    public void onResponse(Call<LocalTransferCloseWalletResponse> call, Response<LocalTransferCloseWalletResponse> response) {
        // isSuccessful holds for HTTP status codes 200 through 299; the posted event wraps the
        // body, which may be null.
        if (response.isSuccessful()) {
            LocalTransferCloseWalletResponse body = response.body();
            this.handler.postEvent(new CloseWalletError(body), CloseWalletError.class);
        } else {
            LocalTransferCloseWalletRequest closeRequest = this.request;
            // The request is copied to a local so the function holds the same request object this
            // callback was built with.
            Function retryAction = (object) -> this.closeWallet(closeRequest, object);
            this.handler.handleErrorResponse(response, CloseWalletError.class, retryAction);
        }
    }
}
